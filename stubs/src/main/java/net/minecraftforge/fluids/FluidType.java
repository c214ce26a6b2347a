// Stand-in for Forge: the type of a fluid, made from properties (none is read here).
package net.minecraftforge.fluids;

public class FluidType {
	/**
	 * Properties are ignored here; Forge's FluidType keeps them.
	 */
	public FluidType(Properties properties) {
	}

	public static class Properties {
		public Properties fallDistanceModifier(float fallDistanceModifier) {
			return this;
		}

		public Properties canExtinguish(boolean canExtinguish) {
			return this;
		}

		public Properties supportsBoating(boolean supportsBoating) {
			return this;
		}

		public Properties canHydrate(boolean canHydrate) {
			return this;
		}

		public Properties motionScale(double motionScale) {
			return this;
		}

		public static Properties create() {
			return new Properties();
		}
	}
}
