package comparison;

import app.flow2.Interp;

/**
 * Singleton holding the installed component.
 * 
 * The component can be replaced through setComponent.
 */
public final class ServiceRegistry implements ComponentInstaller {
    public static ServiceRegistry INSTANCE;

    private Interp component;

    static {
        // Runs the private constructor once when the class loads, which sets INSTANCE and installs
        // the default component.
        new ServiceRegistry();
    }

    public Interp getComponent(){ return component; }

    @Override
    public void setComponent(Interp component){ this.component =  component; }

    private ServiceRegistry() {
        // INSTANCE is assigned before installDefaults, so it already refers to this object when
        // setComponent is called.
        INSTANCE = this;
        ComponentInstaller.installDefaults(this);
    }
}
