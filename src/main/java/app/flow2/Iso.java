package app.flow2;

/**
 * Two conversions, each undoing the other.
 */
public interface Iso {
   Object to();

   Object from();
}
