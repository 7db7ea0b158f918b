package brameza.core;

/**
 * Fixed integer constants; code using them gets exactly these values.
 */
public final class LayoutIds {
	public static final int layout1 = 2130903046;
	public static final int layout2 = 2130903076;
}
