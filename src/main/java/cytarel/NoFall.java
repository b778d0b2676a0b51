package cytarel;

public class NoFall extends Module {

    private ModeSetting mode = this
            .addModeSetting("Mode", "Packet", "GroundSpoof", "Blink");
    private BooleanSetting allPackets = this
            .addBooleanSetting("All Packet", mode, false);
    private NumberSetting tickSetting = this
            .addNumberSetting("Ticks", 6.0D, 2.0D, 14.0D, 1.0D);
    
    private double fallDistance;
    private double lastY;
    private int tickCount;
    
    private boolean blinking;
    
    public NoFall()
    {
        super("NoFall", "take no fall damage", (byte)3);
    }
    
    @Override
    public String getSuffix()
    {
        return this.mode.getValue();
    }
    
    @Override
    public void updateSettings()
    {
        // "All Packet" only applies to the Blink mode
        this.allPackets.hidden = !this.mode.getValue().equalsIgnoreCase("Blink");
    }
    
    @Override
    public void onEnable()
    {
        this.tickCount = 0;
        this.lastY = mc.player.posY;
        this.fallDistance = mc.player.fallDistance;
    }
    
    @Override
    public void onDisable()
    {
        PacketQueue.release();
    }
    
    @Override
    public void onUpdate(UpdateEvent event) {}
    
    @Override
    public void onMotion(MotionEvent event)
    {
        double posY = event.getPosY();
        double motionY = posY - this.lastY;
        
        if (mc.player.onGround)
        {
            this.fallDistance = 0.0D;
        }
        else if (motionY < 0.0D)
        {
            this.fallDistance -= motionY;
        }
        
        if (this.fallDistance >= 3.0D)
        {
            switch (this.mode.getValue())
            {
                case "Packet":
                    PacketUtil.sendPacket(new PlayerPacket(true));
                    this.fallDistance = 0.0D;
                    break;
                
                case "Blink":
                    if (!this.blinking)
                    {
                        this.tickCount = 0;
                        this.blinking = true;
                        // on the ground, as in the later ticks: the server counts the fall from each packet
                        event.setOnGround(true);
                        
                        this.fallDistance = 0.0D;
                        break;
                    }
                    event.setOnGround(true);
                    break;
                
                case "GroundSpoof":
                    event.setOnGround(true);
                    this.fallDistance = 0.0D;
                    break;
                
                default:
                    break;
            }
        }
        
        switch (this.mode.getValue())
        {
            case "Blink":
                if (this.blinking) {
                    if (this.tickCount > this.tickSetting.getValue())
                    {
                        this.tickCount = 0;
                        this.blinking = false;
                    }
                    
                    this.tickCount += 1;
                }
                break;
            
            default:
                break;
        }
        
        this.lastY = posY;
    }
    
    @Override
    public void onRender(RenderEvent event) {}
    
    @Override
    public void onPacket(PacketEvent event) {
        // hold packets while blinking, release them once blinking ends
        if (this.blinking) {
            PacketQueue.hold(event, this.allPackets.getValue());
        } else if (!PacketQueue.queue.isEmpty()) {
            PacketQueue.release();
        }
    }
    
    @Override
    public void onTick(TickEvent event) {}
}
