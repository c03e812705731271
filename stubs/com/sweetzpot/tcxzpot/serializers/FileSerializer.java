// Stand-in for TCXZpot's FileSerializer (the TCX library is not served here): collects the document's lines and writes them to
// the file on save(), as UTF-8.
package com.sweetzpot.tcxzpot.serializers;

import com.sweetzpot.tcxzpot.Serializer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class FileSerializer implements Serializer {

    private final File file;
    private final StringBuilder content = new StringBuilder();

    public FileSerializer(File file) {
        this.file = file;
    }

    @Override
    public void print(String line) {
        content.append(line).append('\n');
    }

    public void save() throws IOException {
        OutputStream out = new FileOutputStream(file);
        try {
            out.write(content.toString().getBytes("UTF-8"));
        } finally {
            out.close();
        }
    }
}
