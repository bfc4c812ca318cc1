/*
 * A ServiceRegistry that holds eleven Interp slots and a SharedState created on first use. The
 * static initializer builds the one instance. Its constructor sets instance first and then calls
 * ServiceRegistry.setUp, which fills the slots through the setters in a fixed order. Only the
 * getters for secondary, quaternary, senary, octonary and denary override interface methods; the
 * other getters exist on this class alone.
 */
package app.combinator;

import app.flow2.Interp;

public final class ServiceLocator implements ServiceRegistry {

    public static ServiceLocator instance;
    /**
     * volatile, so the double-checked creation in getState publishes a fully built SharedState.
     */
    private volatile SharedState state;

    /**
     * Slot fields are plain fields. They are written by setUp inside the constructor, which runs
     * during class initialization.
     */
    private Interp primary;
    private Interp secondary;
    private Interp tertiary;
    private Interp quaternary;
    private Interp quinary;
    private Interp senary;
    private Interp septenary;
    private Interp octonary;
    private Interp nonary;
    private Interp denary;
    private Interp undenary;

    static {
        new ServiceLocator();
    }

    @Override
    public SharedState getState() {
        // The outer check skips the lock once state is set. The inner check, under the lock, keeps
        // two threads that both saw null from creating two SharedState objects.
        if (this.state == null) {
            synchronized (this) {
                if (this.state == null) {
                    this.state = new SharedState();
                }
            }
        }
        return state;
    }

    public Interp getPrimary() {
        return primary;
    }

    @Override
    public Interp getSecondary() {
        return secondary;
    }

    public Interp getTertiary() {
        return tertiary;
    }

    @Override
    public Interp getQuaternary() {
        return quaternary;
    }

    public Interp getQuinary() {
        return quinary;
    }

    @Override
    public Interp getSenary() {
        return senary;
    }

    public Interp getSeptenary() {
        return septenary;
    }

    @Override
    public Interp getOctonary() {
        return octonary;
    }

    public Interp getNonary() {
        return nonary;
    }

    @Override
    public Interp getDenary() {
        return denary;
    }

    public Interp getUndenary() {
        return undenary;
    }

    /**
     * Each setter simply overwrites its slot, so a later call replaces what setUp stored.
     */
    @Override
    public void setPrimary(final Interp primary) {
        this.primary = primary;
    }

    @Override
    public void setSecondary(final Interp secondary) {
        this.secondary = secondary;
    }

    @Override
    public void setTertiary(final Interp tertiary) {
        this.tertiary = tertiary;
    }

    @Override
    public void setQuaternary(final Interp quaternary) {
        this.quaternary = quaternary;
    }

    @Override
    public void setQuinary(final Interp quinary) {
        this.quinary = quinary;
    }

    @Override
    public void setSenary(final Interp senary) {
        this.senary = senary;
    }

    @Override
    public void setSeptenary(final Interp septenary) {
        this.septenary = septenary;
    }

    @Override
    public void setOctonary(final Interp octonary) {
        this.octonary = octonary;
    }

    @Override
    public void setNonary(final Interp nonary) {
        this.nonary = nonary;
    }

    @Override
    public void setDenary(final Interp denary) {
        this.denary = denary;
    }

    @Override
    public void setUndenary(final Interp undenary) {
        this.undenary = undenary;
    }

    /**
     * instance is assigned before setUp, so objects built inside setUp can already reach this
     * locator through instance.
     */
    private ServiceLocator() {
        instance = this;
        ServiceRegistry.setUp(this);
    }
}
