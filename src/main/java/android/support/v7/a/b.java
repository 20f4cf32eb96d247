/*
 * Holds twenty named int constants and no behavior. They all share the upper half 0x7f04, and
 * their low halves count up by one per line, from 0x0000 at the first field to 0x0013 at the last.
 */
package android.support.v7.a;

public final class b
{

    /**
     * Each field is a static final int set to a literal, so Java copies its value into every class
     * that reads it, and changing a number here means recompiling those readers.
     */
    public static final int abc_fade_in = 0x7f040000;
    public static final int abc_fade_out = 0x7f040001;
    public static final int abc_slide_in_bottom = 0x7f040002;
    public static final int abc_slide_in_top = 0x7f040003;
    public static final int abc_slide_out_bottom = 0x7f040004;
    public static final int abc_slide_out_top = 0x7f040005;
    public static final int appear = 0x7f040006;
    public static final int fall_from_top = 0x7f040007;
    public static final int fall_to_bottom = 0x7f040008;
    public static final int maximize = 0x7f040009;
    public static final int move_right = 0x7f04000a;
    public static final int move_rotate_right = 0x7f04000b;
    public static final int rotate_left = 0x7f04000c;
    public static final int rotate_right = 0x7f04000d;
    public static final int slide_in_left = 0x7f04000e;
    public static final int slide_in_right = 0x7f04000f;
    public static final int slide_out_left = 0x7f040010;
    public static final int slide_out_right = 0x7f040011;
    public static final int temp = 0x7f040012;
    public static final int translate = 0x7f040013;
}
