package comparison;

import app.flow2.Interp;

/**
 * ComponentInstaller
 * 
 * Receives the component to use; installDefaults supplies the default one.
 */
public interface ComponentInstaller {

    void setComponent(Interp component);
    
    /**
     * Installs the default component.
     */
    static void installDefaults(ComponentInstaller config) {
        new TypedEqualityOps();
        // The component installed here is a ValueComparisonOps instance.
        config.setComponent(new ValueComparisonOps());
    }
}
