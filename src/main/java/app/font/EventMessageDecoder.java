/*
 * Decodes a ByteBuffer into one EventMessage. i wraps the buffer's backing array, up to its limit,
 * in an s_2 reader. readEntry then takes two strings and two longs from that reader in that order,
 * and keeps the bytes after them as the payload.
 */
package app.font;

import B2.h_2;

import d1.q_2;

import g1.s_2;

import java.nio.ByteBuffer;
import java.util.Arrays;

public final class EventMessageDecoder extends h_2 {
    public static EventMessage readEntry(s_2 reader) {
        String firstValue = reader.u();
        // Throws NullPointerException here if the string is null.
        firstValue.getClass();
        String secondValue = reader.u();
        secondValue.getClass();
        long firstNumber = reader.t();
        long secondNumber = reader.t();
        // everything left after the header fields
        byte[] remaining = Arrays.copyOfRange(reader.a, reader.b, reader.c);
        return new EventMessage(firstValue, secondValue, firstNumber, secondNumber, remaining);
    }

    @Override
    public final q_2 i(R1.a_2 inputBuffer, ByteBuffer byteBuffer) {
        Object shared = s_2.d;
        byte[] bytes = byteBuffer.array();
        int limit = byteBuffer.limit();
        q_2 result = new q_2(new q_2.a_2[]{readEntry(new s_2(limit, bytes))});
        return result;
    }

    public EventMessageDecoder(int i) {
        super(i);
    }
}
