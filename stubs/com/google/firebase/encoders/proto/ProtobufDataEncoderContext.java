/* Stand-in (called members only) for an internal class of a library this build cannot have; only
 * leftover library code that the optimiser merged into the app's files calls it. */
package com.google.firebase.encoders.proto;

import java.io.OutputStream;
import java.nio.charset.Charset;
import java.util.Map;

public class ProtobufDataEncoderContext {
    public static final Charset UTF_8 = Charset.forName("UTF-8");

    public ProtobufDataEncoderContext(OutputStream output, Map<?, ?> objectEncoders, Map<?, ?> valueEncoders, Object fallbackEncoder) {
    }
}
