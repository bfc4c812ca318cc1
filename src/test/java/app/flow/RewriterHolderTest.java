package app.flow;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class RewriterHolderTest {
    @Test
    void holderServesOneDefaultRewriter() {
        assertInstanceOf(DefaultRewriter.class, RewriterHolder.MODULE$.delegate());
        assertSame(RewriterHolder.MODULE$.delegate(), RewriterHolder.MODULE$.delegate());
    }
}
