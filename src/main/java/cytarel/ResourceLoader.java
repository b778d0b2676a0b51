package cytarel;

/**
 * onResult runs on this thread, not the thread that started it.
 */
public class ResourceLoader extends Thread{

    private String name = null;
    private FailureListener listener = null;
    
    public ResourceLoader(String name, FailureListener listener){
        this.name = name;
        this.listener = listener;
    }

    // Downloads the resource through the game's proxy and reports either the data or the error
    @Override
    public void run(){
        try {
            byte[] result = HttpUtil.get(name, GameClient.getInstance().getProxy());
            // If onResult throws here, it is called again with null data and that exception.
            this.listener.onResult(this.name, result, null);
        } catch (Exception e) {
            this.listener.onResult(this.name, null, e);
        }
    }

    public String getResourceName() {
        return name;
    }

    public FailureListener getListener() {
        return listener;
    }
}
