/* Stand-in (called members only) for an internal class of a library this build cannot have; only
 * leftover library code that the optimiser merged into the app's files calls it. */
package com.google.firebase.encoders;

import com.google.firebase.encoders.proto.ProtobufDataEncoderContext;

public interface ObjectEncoder<T> {
    void encode(T value, ProtobufDataEncoderContext context);
}
