/*
 * Converts a player's four ability flags and two speeds to and from a network message. The values
 * come either from a PlayerAbilities object or from a buffer. They are written as one flag byte,
 * then fly speed, then walk speed, and the packet is passed to a ClientPlayPacketHandler. read and
 * write must use the same bit masks and the same field order.
 */
package cytarel;

import java.io.IOException;

@PacketInfo(direction = PacketDirection.CLIENT, name = "C13PacketPlayerAbilities")
public class PlayerAbilitiesPacket implements PacketVisitor<ClientPlayPacketHandler> {
	private boolean invulnerable;
	private boolean flying;
	private boolean allowFlying;
	private boolean creativeMode;
	private float flySpeed;
	private float walkSpeed;

	/**
	 * Leaves every flag false and both speeds zero until read fills them.
	 */
	public PlayerAbilitiesPacket() {

	}

	public PlayerAbilitiesPacket(PlayerAbilities capabilities) {
		this.setInvulnerable(capabilities.invulnerable);
		this.setFlying(capabilities.flying);
		this.setAllowFlying(capabilities.allowFlying);
		this.setCreativeMode(capabilities.creativeMode);
		this.setFlySpeed(capabilities.getFlySpeed());
		this.setWalkSpeed(capabilities.getWalkSpeed());
	}

	@Override
	public void read(PacketBuffer buffer) throws IOException {
		// Each flag has its own bit, so flying plus creative arrives as 0x2 | 0x8 = 0xA. The masks
		// stay below the sign bit, so the > 0 test holds.
		byte flags = buffer.readByte();
		this.setInvulnerable((flags & 0x1) > 0);
		this.setFlying((flags & 0x2) > 0);
		this.setAllowFlying((flags & 0x4) > 0);
		this.setCreativeMode((flags & 0x8) > 0);
		this.setFlySpeed(buffer.readFloat());
		this.setWalkSpeed(buffer.readFloat());
	}

	@Override
	public void write(PacketBuffer buffer) throws IOException {
		// Starting at zero keeps the bits of unset flags clear.
		byte flags = 0;
		if (this.isInvulnerable()) flags |= 0x1;
		if (this.isFlying()) flags |= 0x2;
		if (this.isAllowFlying()) flags |= 0x4;
		if (this.isCreativeMode()) flags |= 0x8;
		buffer.writeByte(flags);
		buffer.writeFloat(flySpeed);
		buffer.writeFloat(walkSpeed);
	}

	@Override
	public void handle(ClientPlayPacketHandler handler) {
		// Passes this packet to the handler's overload for its type.
		handler.handle(this);
	}

	public boolean isInvulnerable() {
		return invulnerable;
	}

	public void setInvulnerable(boolean isInvulnerable) {
		this.invulnerable = isInvulnerable;
	}

	public boolean isFlying() {
		return flying;
	}

	public void setFlying(boolean isFlying) {
		this.flying = isFlying;
	}

	public boolean isAllowFlying() {
		return allowFlying;
	}

	public void setAllowFlying(boolean isAllowFlying) {
		this.allowFlying = isAllowFlying;
	}

	public boolean isCreativeMode() {
		return creativeMode;
	}

	public void setCreativeMode(boolean isCreativeMode) {
		this.creativeMode = isCreativeMode;
	}

	public void setFlySpeed(float flySpeedIn) {
		this.flySpeed = flySpeedIn;
	}

	public void setWalkSpeed(float walkSpeedIn) {
		this.walkSpeed = walkSpeedIn;
	}
}
