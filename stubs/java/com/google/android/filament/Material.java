// Stand-in for Filament's Material (com.google.android.filament, not served): built from a
// material package; the name is read from the package's first text line ("name=<name>") when it
// has one.
package com.google.android.filament;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

public class Material {
    private final String name;

    Material(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public MaterialInstance createInstance() {
        return new MaterialInstance(this);
    }

    public static class Builder {
        private String name = "material";

        public Builder payload(Buffer buffer, int size) {
            ByteBuffer bytes = ((ByteBuffer) buffer).duplicate();
            byte[] data = new byte[Math.min(size, bytes.remaining())];
            bytes.get(data);
            String text = new String(data, StandardCharsets.UTF_8).split("\n", 2)[0].trim();
            if (text.startsWith("name=")) {
                name = text.substring(5);
            }
            return this;
        }

        public Material build(Engine engine) {
            return new Material(name);
        }
    }
}
