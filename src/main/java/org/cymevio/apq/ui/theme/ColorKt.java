/*
 * Builds Compose colors once, when the class loads, from packed ARGB long literals and keeps them
 * as raw long color values in public static constants.
 */
package org.cymevio.apq.ui.theme;

import static androidx.compose.ui.graphics.ColorKt.Color;

public abstract class ColorKt {
    public static final long BG_COLOR_2;
    public static final long ButtonBackgroundColor;
    public static final long Gray;
    public static final long Gray2;
    public static final long Primary2;
    public static final long PrimaryDark2;
    public static final long Primary3;
    public static final long White;

    static {
        Color(4291869951L);
        Color(4291609308L);
        Color(4293900488L);
        Color(4284895396L);
        Color(4284636017L);
        Color(4286403168L);
        Primary2 = Color(4282025727L);
        PrimaryDark2 = Color(4282542002L);
        Primary3 = Color(4279263456L);
        Gray = Color(4290427578L);
        Gray2 = Color(4285558896L);
        White = Color(4294967295L);
        Color(4293256677L);
        BG_COLOR_2 = Color(4292796126L);
        ButtonBackgroundColor = Color(4280980724L);
    }

}
