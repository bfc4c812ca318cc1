package app.combinator;

import app.flow2.Interp;

/**
 * Setters cover all eleven slots, but only five getters are declared here.
 */
public interface ServiceRegistry {

    SharedState getState ();

    void setPrimary(final Interp value);

    void setSecondary(final Interp value);

    void setTertiary(final Interp value);

    void setQuaternary(final Interp value);

    void setQuinary(final Interp value);

    void setSenary(final Interp value);

    void setSeptenary(final Interp value);

    void setOctonary(final Interp value);

    void setNonary(final Interp value);

    void setDenary(final Interp value);

    void setUndenary(final Interp value);

    Interp getSecondary();

    Interp getQuaternary();

    Interp getSenary();

    Interp getOctonary();

    Interp getDenary();

    /**
     * Fixed order: bootstrap and binding before any slot is set, then all eleven slots in
     * sequence, then finalizer and completion. Every second Interp, starting with the first, is
     * given the registry r; the others take no arguments.
     */
    static void setUp(ServiceRegistry r) {
        new RegistryBootstrap();
        new RegistryBinding(r);

        r.setPrimary(
                new PrimaryInterp(r));
        r.setSecondary(
                new SecondaryInterp());
        r.setTertiary(
                new TertiaryInterp(r));
        r.setQuaternary(
                new QuaternaryInterp());
        r.setQuinary(
                new QuinaryInterp(r));
        r.setSenary(
                new SenaryInterp());
        r.setSeptenary(
                new SeptenaryInterp(r));
        r.setOctonary(
                new OctonaryInterp());
        r.setNonary(
                new NonaryInterp(r));
        r.setDenary(
                new DenaryInterp());
        r.setUndenary(
                new UndenaryInterp(r));

        new RegistryFinalizer();
        new RegistryCompletion();
    }
}
