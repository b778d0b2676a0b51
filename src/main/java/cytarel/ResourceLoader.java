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
        byte[] result;
        try {
            result = HttpUtil.get(name, GameClient.getInstance().getProxy());
        } catch (Exception e) {
            this.listener.onResult(this.name, null, e);
            return;
        }
        // Called outside the try, so a throwing onResult is not called a second time.
        this.listener.onResult(this.name, result, null);
    }

    public String getResourceName() {
        return name;
    }

    public FailureListener getListener() {
        return listener;
    }
}
