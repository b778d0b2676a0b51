package cytarel;

public interface Sound {
	public enum Mode {
		/**
		 * Values skip 1: NONE maps to 0, LINEAR to 2.
		 */
		NONE(0), LINEAR(2);
		private final int value;

		private Mode(int typeIn) {
			this.value = typeIn;
		}

		public int getValue() {
			return this.value;
		}
	}

	boolean isAnimated();

	int getSegments();

	float getBeamWidth();

	float getGlowRadius();

	float getHeight();

	float getOffset();

	float getSpeed();

	Mode getMode();

	ResourceLocation getTexture();
}
