package app.flow2;

/**
 * Prints values as text or as a Part. An implementation gives show or render; each default is
 * built on the other.
 */
public interface PrinterImpl {
   default String show(Object value) {
      return render(value).toString();
   }

   default Part render(Object value) {
      return Registry.instance.lookup(show(value));
   }

   default String describe(Object value) {
      return show(value);
   }
}
