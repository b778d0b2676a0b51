/*
 * Listener over Event with empty default callbacks: three onXEvent hooks plus handle overloads for
 * many event classes. Java picks an overload by the argument's static type, so only a caller
 * holding a specifically typed event reaches the matching method.
 */
package cytarel;

/**
 * All handlers are no-ops; overriding one leaves the others ignored.
 */
// One empty handler per event type.
public class EventHandler extends Listener<Event>
{
	public void onFirstEvent(FirstEvent event)
	{
		
	}
	
	public void onSecondEvent(SecondEvent event)
	{
		
	}
	
	public void onThirdEvent(ThirdEvent event)
	{
		
	}

    /**
     * To take effect, a subclass override must keep the exact parameter type, since a method with
     * a different parameter type is a separate overload, not an override.
     */
    public void handle(UpdateEvent event) {}
    public void handle(RenderEvent event) {}
    public void handle(Render2DEvent event) {}
    public void handle(Render3DEvent event) {}
    public void handle(PacketEvent event) {}
    public void handle(PacketSendEvent event) {}
    public void handle(PacketReceiveEvent event) {}
    public void handle(KeyEvent event) {}
    public void handle(MotionEvent event) {}
    public void handle(MoveEvent event) {}
    public void handle(TickEvent event) {}
    public void handle(ChatEvent event) {}
    public void handle(JumpEvent event) {}
    public void handle(AttackEvent event) {}
    public void handle(StrafeEvent event) {}
    public void handle(WorldEvent event) {}
    public void handle(CollisionEvent event) {}
    public void handle(ShutdownEvent event) {}
}
