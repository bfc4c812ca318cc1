package app.flow2;

public interface Equivalence extends Equality {

    boolean holds();

}
