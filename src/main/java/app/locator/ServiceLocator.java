package app.locator;

public final class ServiceLocator {
    public static ServiceLocator instance;

    static {
        new ServiceLocator();
    }

    /**
     * No services are registered apart from the types themselves, so a type stands for its own
     * service.
     */
    public final Object get(Class type) {
        return type;
    }

    private ServiceLocator() {
        ServiceLocator.instance = this;
    }
}
