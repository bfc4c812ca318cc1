/*
 * Construction fails for a null printer; otherwise the printer is not kept.
 */
package app.flow2;

public final class ListPrinterBase {
   public ListPrinterBase(PrinterImpl printer) {
      if (printer == null) {
         throw null;
      }
   }
}
