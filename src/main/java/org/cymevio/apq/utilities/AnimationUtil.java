/*
 * Holds only a static volatile INSTANCE field and has no behaviour.
 */
package org.cymevio.apq.utilities;

public final class AnimationUtil {
    public static volatile AnimationUtil INSTANCE;
}
