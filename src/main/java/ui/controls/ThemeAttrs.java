/*
 * Constant int arrays of attribute ids, one per preference, chip or view kind named by each field.
 * The class is abstract and holds only static fields, so it is used without instances. Each array
 * lists its ids in ascending numeric order, and the position of an id within its array matters to
 * any code that indexes by it.
 */
package ui.controls;

public abstract class ThemeAttrs {
	public static final int[] PREFERENCE_ATTRS = new int[]{
		16843247,
		16843248,
		16843249,
		2130969046,
		2130969988,
		2130969989
	};
	public static final int[] PREFERENCE_THEME_ATTRS = new int[]{
		16843250,
		16843251,
		16843252,
		16843253,
		16843254,
		16843255,
		2130969039,
		2130969040,
		2130969041,
		2130969045,
		2130969656,
		2130969712
	};
	/**
	 * Its single id is also the last entry of CHECKBOX_PREFERENCE_ATTRS.
	 */
	public static final int[] SWITCH_PREFERENCE_ATTRS = new int[]{
		2130970180
	};
	public static final int[] CHECKBOX_PREFERENCE_ATTRS = new int[]{
		16842930,
		16843256,
		2130969142,
		2130969143,
		2130970180
	};
	/**
	 * Same ids as the first four entries of CHECKBOX_PREFERENCE_ATTRS.
	 */
	public static final int[] SWITCH_COMPAT_ATTRS = new int[]{
		16842930,
		16843256,
		2130969142,
		2130969143
	};
		public static final int[] VIEW_ATTRS = new int[]{
			16842754,
			16842765,
			16842766,
			16842994,
			16843233,
			16843238,
			16843240,
			16843241,
			16843242,
			16843243,
			16843244,
			16843245,
			16843246,
			16843491,
			16844124,
			16844129,
			2130968667,
			2130968669,
			2130968995,
			2130968998,
			2130969130,
			2130969132,
			2130969254,
			2130969285,
			2130969291,
			2130969321,
			2130969347,
			2130969365,
			2130969669,
			2130969700,
			2130969838,
			2130969872,
			2130969888,
			2130969987,
			2130970101,
			2130970198
		};
	public static final int[] CHIP_GROUP_ATTRS = new int[]{
		16843239,
		2130969314,
		2130969670
	};
	public static final int[] CHIP_ATTRS = new int[]{
		16843039,
		16843040,
		2130969589,
		2130969595
	};
	public static final int[] PREFERENCE_FRAGMENT_ATTRS = new int[]{
		16842994,
		16843062,
		2130968621,
		2130969606,
		2130969835,
		2130969882,
		2130970177
	};
	/**
	 * Holds every id of PREFERENCE_ATTRS plus four more, still in ascending order.
	 */
	public static final int[] CHIP_THEME_ATTRS = new int[]{
		16843247,
		16843248,
		16843249,
		16843627,
		16843628,
		2130969046,
		2130969988,
		2130969989,
		2130970004,
		2130970005
	};
	/**
	 * Identical, entry for entry, to CHIP_THEME_ATTRS.
	 */
	public static final int[] CHIP_STYLE_ATTRS = new int[]{
		16843247,
		16843248,
		16843249,
		16843627,
		16843628,
		2130969046,
		2130969988,
		2130969989,
		2130970004,
		2130970005
	};
}
