/*
 * Maps the host OS and the OpenGL vendor and renderer strings held in Config onto the fixed macro
 * names declared here, and builds "MC_"-prefixed copies of the OpenGL extension names. The vendor
 * and renderer strings are lowercased and tested only by their leading text, and the first test
 * that matches wins. A null or unmatched string yields the matching OTHER constant. The prefixed
 * extension list is built on the first call and then reused for the life of the class.
 */
package wellevia.client;

import cytarel.Config;
import cytarel.Util;

public class ShaderDefines {
	/**
	 * Shared by getPrefix and getPrefixedNames, so extension macros start with the same text as
	 * the constants below.
	 */
	private static String PREFIX = "MC_";

	public static final String MC_VERSION = "MC_VERSION";
	public static final String MC_GL_VERSION = "MC_GL_VERSION";
	public static final String MC_GLSL_VERSION = "MC_GLSL_VERSION";

	public static final String MC_OS_WINDOWS = "MC_OS_WINDOWS";
	public static final String MC_OS_MAC = "MC_OS_MAC";
	public static final String MC_OS_LINUX = "MC_OS_LINUX";
	public static final String MC_OS_OTHER = "MC_OS_OTHER";

	public static final String MC_GL_VENDOR_ATI = "MC_GL_VENDOR_ATI";
	public static final String MC_GL_VENDOR_INTEL = "MC_GL_VENDOR_INTEL";
	public static final String MC_GL_VENDOR_NVIDIA = "MC_GL_VENDOR_NVIDIA";
	public static final String MC_GL_VENDOR_XORG = "MC_GL_VENDOR_XORG";
	public static final String MC_GL_VENDOR_OTHER = "MC_GL_VENDOR_OTHER";

	public static final String MC_GL_RENDERER_RADEON = "MC_GL_RENDERER_RADEON";
	public static final String MC_GL_RENDERER_GEFORCE = "MC_GL_RENDERER_GEFORCE";
	public static final String MC_GL_RENDERER_QUADRO = "MC_GL_RENDERER_QUADRO";
	public static final String MC_GL_RENDERER_INTEL = "MC_GL_RENDERER_INTEL";
	public static final String MC_GL_RENDERER_GALLIUM = "MC_GL_RENDERER_GALLIUM";
	public static final String MC_GL_RENDERER_MESA = "MC_GL_RENDERER_MESA";
	public static final String MC_GL_RENDERER_OTHER = "MC_GL_RENDERER_OTHER";

	// Lazily built, cached copy of the config names with PREFIX in front
	private static String[] prefixedNames = null;

	public static String getOsName() {
		Util.EnumOS os = Util.getOSType();
		switch (os) {
		case LINUX:
			return MC_OS_LINUX;
		case WINDOWS:
			return MC_OS_WINDOWS;
		case OSX:
			return MC_OS_MAC;
		// Any OS value other than the three listed, including ones added to the enum later, maps
		// to MC_OS_OTHER.
		default:
			return MC_OS_OTHER;
		}
	}

	public static String getGlVendor() {
		String vStr = Config.openGlVendor;
		if (vStr == null) {
			return MC_GL_VENDOR_OTHER;
		}

		vStr = vStr.toLowerCase();

		return vStr.startsWith("ati") ? MC_GL_VENDOR_ATI : (vStr.startsWith("intel") ? MC_GL_VENDOR_INTEL
				: (vStr.startsWith("nvidia") ? MC_GL_VENDOR_NVIDIA : (vStr.startsWith("x.org") ? MC_GL_VENDOR_XORG
						: MC_GL_VENDOR_OTHER)));
	}

	public static String getGlRenderer() {
		String rStr = Config.openGlRenderer;
		if (rStr == null) {
			return MC_GL_RENDERER_OTHER;
		}

		rStr = rStr.toLowerCase();

		// AMD, ATI and Radeon all map to RADEON, NVIDIA maps to GEFORCE, and NVS maps to QUADRO.
		// For example, "Mesa DRI Intel(R) HD" lowercases to "mesa dri intel(r) hd". It does not
		// start with "intel", so it falls through to MESA.
		return rStr.startsWith("amd") ? MC_GL_RENDERER_RADEON : (rStr.startsWith("ati") ? MC_GL_RENDERER_RADEON
				: (rStr.startsWith("radeon") ? MC_GL_RENDERER_RADEON : (rStr.startsWith("gallium") ? MC_GL_RENDERER_GALLIUM
						: (rStr.startsWith("intel") ? MC_GL_RENDERER_INTEL : (rStr.startsWith("geforce") ? MC_GL_RENDERER_GEFORCE
								: (rStr.startsWith("nvidia") ? MC_GL_RENDERER_GEFORCE : (rStr.startsWith("quadro") ? MC_GL_RENDERER_QUADRO
										: (rStr.startsWith("nvs") ? MC_GL_RENDERER_QUADRO : (rStr.startsWith("mesa") ? MC_GL_RENDERER_MESA
												: MC_GL_RENDERER_OTHER)))))))));
	}

	public static String getPrefix() {
		return PREFIX;
	}

	public static String[] getPrefixedNames() {
		// Every later call returns this same array instance, so callers share it.
		if (prefixedNames == null) {
			String[] names = Config.getOpenGlExtensions();
			String[] pNames = new String[names.length];
			for (int i = 0; i < names.length; i++) {
				// For example, "GL_ARB_multitexture" becomes "MC_GL_ARB_multitexture".
				pNames[i] = PREFIX + names[i];
			}
			prefixedNames = pNames;
		}
		return prefixedNames;
	}
}
