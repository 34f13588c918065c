package com.common.relinker;

import android.content.Context;
import android.os.Build;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * Loads a native library: first as the system would (System.loadLibrary); when the installer left
 * it out, it is copied from the APK's lib/ABI/ folder for one of the device's ABIs into the app's
 * own lib folder and loaded from there. Throws MissingLibraryException when the APK has it for no
 * ABI of this device.
 */
public class ReLinker {

   public static void loadLibrary(Context context, String library) {
      if (context == null || TextUtils.isEmpty(library)) {
         throw new IllegalArgumentException("context and library name are required");
      }
      try {
         System.loadLibrary(library);
         return;
      } catch (UnsatisfiedLinkError ignored) {
         // not installed with the app: look in the APK
      }
      String fileName = System.mapLibraryName(library);
      File target = new File(context.getDir("lib", Context.MODE_PRIVATE), fileName);
      String[] abis = Build.SUPPORTED_ABIS;
      List<String> found = new ArrayList<>();
      try (ZipFile apk = new ZipFile(context.getApplicationInfo().sourceDir)) {
         for (String abi : abis) {
            ZipEntry entry = apk.getEntry("lib/" + abi + "/" + fileName);
            if (entry != null) {
               copy(apk, entry, target);
               System.load(target.getAbsolutePath());
               return;
            }
         }
         Enumeration<? extends ZipEntry> entries = apk.entries();
         while (entries.hasMoreElements()) {
            String name = entries.nextElement().getName();
            if (name.startsWith("lib/") && name.endsWith("/" + fileName)) {
               found.add(name.substring(4, name.length() - fileName.length() - 1));
            }
         }
      } catch (IOException e) {
         // no readable APK: nothing to copy from
      }
      throw new MissingLibraryException(library, abis, found.toArray(new String[0]));
   }

   private static void copy(ZipFile apk, ZipEntry entry, File target) throws IOException {
      try (InputStream in = apk.getInputStream(entry); OutputStream out = new FileOutputStream(target)) {
         byte[] buffer = new byte[8192];
         int read;
         while ((read = in.read(buffer)) != -1) {
            out.write(buffer, 0, read);
         }
      }
   }
}
