// Stand-in for Mojang's Codec: turns a value into saved text and back.
package com.mojang.serialization;

public interface Codec<A> {
    Codec<Integer> INT = new Codec<>() {
        public String encode(Integer value) { return value.toString(); }
        public Integer decode(String text) { return Integer.valueOf(text); }
    };

    String encode(A value);

    A decode(String text);
}
