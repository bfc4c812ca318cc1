package app.flow2;

public abstract class ChainValue implements Later {
}
