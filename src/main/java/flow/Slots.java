package flow;

import app.flow2.Mapper;

/**
 * An isomorphism: backward(forward(x)) gives x back. The two slots hold its companion mappers.
 */
public interface Slots {
    void setFirst(Mapper mapper);

    void setSecond(Mapper mapper);

    Object getFirst();

    Object getSecond();

    Object forward(Object value);

    Object backward(Object value);

    static void initialize(Slots slots) {
        slots.setFirst(new Mapper(slots));
        slots.setSecond(new Mapper(slots));
    }
}
