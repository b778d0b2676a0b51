/*
 * Redirects println of strings and objects away from the wrapped stream into info-level log4j
 * records, tagged with the domain and the file and line of the println caller. Other print methods
 * still write to the wrapped stream.
 */
package cytarel;

import java.io.OutputStream;
import java.io.PrintStream;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class LoggingPrintStream extends PrintStream {
   private static final Logger logger = LogManager.getLogger();
   private final String domain;

   public LoggingPrintStream(String domainIn, OutputStream outStream) {
      super(outStream);
      this.domain = domainIn;
   }

   @Override
   public void println(String p_println_1_) {
      this.logMessage(p_println_1_);
   }

   @Override
   public void println(Object p_println_1_) {
      // String.valueOf turns a null object into the text "null" rather than failing.
      this.logMessage(String.valueOf(p_println_1_));
   }

   private void logMessage(String message) {
      // Frame 0 is getStackTrace, 1 is this method and 2 is println.
      StackTraceElement[] stackTrace = Thread.currentThread().getStackTrace();
      // Index 3 is the code that called println
      StackTraceElement element = stackTrace[Math.min(3, stackTrace.length)];
      logger.info("[{}]@.({}:{}): {}", this.domain, element.getFileName(), element.getLineNumber(), message);
   }
}
