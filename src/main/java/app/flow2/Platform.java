package app.flow2;

/**
 * What effects run on; initialize readies it before the first effect runs.
 */
public interface Platform {
   void initialize();
}
