/*
 * Checks the BigInteger instances for addition with identity zero and multiplication with identity
 * one, including their ordering, equality and printing. Operands of another type must fail with
 * ClassCastException.
 */
package numeric;

import static org.junit.jupiter.api.Assertions.*;

import app.flow2.Equal;
import app.flow2.Greater;
import app.flow2.Less;
import java.math.BigInteger;
import org.junit.jupiter.api.Test;

class BigIntegerInstancesTest {
    private static BigInteger big(long v) {
        return BigInteger.valueOf(v);
    }

    @Test
    void additionAndMultiplication() {
        BigIntegerAddition add = new BigIntegerAddition();
        BigIntegerMultiplication mul = new BigIntegerMultiplication();
        // The second operand is supplied lazily: 2 + 3 gives 5, and 3 * 4 gives 12.
        assertEquals(big(5), add.combine(big(2), () -> big(3)));
        assertEquals(BigInteger.ZERO, add.identity());
        assertEquals(big(12), mul.combine(big(3), () -> big(4)));
        assertEquals(BigInteger.ONE, mul.identity());
        assertSame(Less.INSTANCE, add.compare(big(1), big(2)));
        assertEquals("12", mul.show(big(12)));
    }

    @Test
    void orderAndEquality() {
        BigIntegerMultiplication mul = new BigIntegerMultiplication();
        assertSame(Equal.INSTANCE, mul.compare(big(7), big(7)));
        // 3 compared with -3 is Greater, so the order follows the signed value.
        assertSame(Greater.INSTANCE, new BigIntegerAddition().compare(big(3), big(-3)));
        assertTrue(mul.areEqual(big(4), big(4)));
        assertFalse(mul.areEqual(big(4), big(5)));
        // The identity folds into a product as a bare number.
        assertEquals(big(9), mul.combine(mul.identity(), () -> big(9)));
    }

    @Test
    void nonBigIntegerOperandsFail() {
        // A boxed Integer where a BigInteger is expected fails on either side of combine.
        assertThrows(ClassCastException.class, () -> new BigIntegerAddition().combine(big(1), () -> 2));
        assertThrows(ClassCastException.class, () -> new BigIntegerMultiplication().combine(3, () -> big(2)));
    }
}
