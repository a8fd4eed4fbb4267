package com.google.pixel.livewallpaper.storage;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.util.Log;

import com.google.pixel.livewallpaper.utils.Console;

import java.io.File;
import java.io.FileWriter;

/**
 * Storage Utilities to store Data objects into .csv files
 *
 */
public class StorageUtils {

    //TAG
    private static final String TAG = "StorageUtils";

    /**
     * Format and store values string into a .csv file in the public Downloads
     * directory of the device.
     *
     * @param fileNameString file name to be created;
     * @param FileContent value to be stored into the file;
     */
    public static boolean saveData(Context context, String fileNameString, String FileContent) {

        // Any exception is caught and reported as a false return. Nothing is thrown to the caller.
        try {
            // Create File object to point the fileName given
            File file = getFileName(context, fileNameString);

            FileWriter writer;

            // Check if file already exists
            if (!file.exists() || file.isDirectory()) {
                // A missing path opens a new file. An existing file is appended to, so each call
                // adds one line.
                Console.log(TAG, "File doesn't exist; Creating a new one");
                writer = new FileWriter(file);
            } else {
                Console.log(TAG, "File Exists");
                writer = new FileWriter(file, true);
            }

            // Add a new line char to the FileContent
            FileContent += "\n";

            // Provide the FileContent
            Console.log(TAG, "Saving data values into " + file + ": " + FileContent);
            // The newline appended above makes each call one CSV row. For example, saving "1,2"
            // twice leaves two lines.
            try {
                writer.write(FileContent);
            } finally {
                // Closing flushes the writer before the media scanner is told about the file, so the
                // scan sees the full content.
                writer.close();
            }

            // Ask the media scanner to scan the written file
            callFilesBroadcast(context, file);

        } catch(Exception error) {
            Log.e(TAG, "Data haven't been saved. " + error);
            return false;
        }
        return true;
    }

    /**
     * Android Function that calls a File broadcast. In short words, this will
     * trigger a scanner process in the Android System, because the directory
     * was changed.
     */
    private static void callFilesBroadcast(Context context, File file) {

        // Send invoked broadcast
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        intent.setData(Uri.fromFile(file));
        context.sendBroadcast(intent);
    }
    /**
     * Get the File Name to be stored.
     *
     * @param Name
     *            name String for the File Name being provided.
     * @return File Name.
     */
    private static File getFileName(Context context, String Name) {
        // getDir creates the private "rotation" directory if it does not exist. The returned file
        // is still placed in Downloads.
        ContextWrapper cw = new ContextWrapper(context);

        // Internal storage
        File directory = cw.getDir("rotation", Context.MODE_PRIVATE);

        // Create instance path to Downloads
        File file = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);

        // Add the .csv extension to the File Name
        String FileName = Name + ".csv";

        Console.log(TAG, "File Path: " + file);
        Console.log(TAG, "File Path: " + directory);
        Console.log(TAG, "File Name: " + FileName);

        // Create File Object with a new Dir and a name
        File image = new File(file, FileName);

        // The result is the public Downloads directory plus Name + ".csv". For example, "angles"
        // becomes Downloads/angles.csv.
        return image;
    }
}
