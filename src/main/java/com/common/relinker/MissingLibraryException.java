/*
 * Unchecked exception whose message names a library, the ABIs searched and the ABIs found.
 */
package com.common.relinker;

import java.util.Arrays;

public class MissingLibraryException extends RuntimeException {

   public MissingLibraryException(String library, String[] abis, String[] supportedAbis) {
      super("Could not find '" + library + "'. Looked for: " + Arrays.toString(abis) + ", but only found: " + Arrays.toString(supportedAbis) + ".");
   }
}
