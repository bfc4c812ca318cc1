package app.array;

/**
 * The buffer that copyToBuffer fills and toBuffer returns.
 */
public class W extends Buffer {
}
