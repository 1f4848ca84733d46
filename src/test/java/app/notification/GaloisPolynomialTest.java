/*
 * Tests NotificationHelper's type 15 role: polynomials over GF(256) built from 0x11D, with
 * coefficients stored highest degree first.
 */
package app.notification;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import galois.GaloisField;

import org.junit.Test;

public class GaloisPolynomialTest {
    private final GaloisField field = new GaloisField(0x11D, 256);

    private NotificationHelper polynomial(int... coefficients) {
        return new NotificationHelper(field, coefficients);
    }

    @Test
    public void addsScalesEvaluatesAndPrints() {
        // Addition XORs the terms aligned at the low end: 2^5 is 7, 3^6 is 5, and the unmatched 1
        // is kept.
        assertArrayEquals(new int[]{1, 7, 5}, (int[]) polynomial(1, 2, 3).add(polynomial(5, 6)).second);
        // Scaling multiplies in the field: 2*7 is 14, and 3*7 is 9 because the carries cancel.
        assertArrayEquals(new int[]{7, 14, 9}, (int[]) polynomial(1, 2, 3).scale(7).second);
        // At 7, the term 7*7 is 21 in the field, and 21 ^ 14 ^ 3 is 24.
        assertEquals(24, polynomial(1, 2, 3).evaluate(7));
        // Coefficients other than 1 print as powers of the generator, and the zero x^2 term is
        // left out.
        assertEquals("a^25x^3 + a^198x + 1", polynomial(3, 0, 7, 1).toString());
    }

    @Test
    public void stripsLeadingZeros() {
        NotificationHelper stripped = polynomial(0, 0, 3, 1);
        assertArrayEquals(new int[]{3, 1}, (int[]) stripped.second);
        assertEquals(1, stripped.degree());
        NotificationHelper zero = polynomial(0, 0, 0);
        assertArrayEquals(new int[]{0}, (int[]) zero.second);
        assertTrue(zero.isZero());
        assertEquals("0", zero.toString());
        assertArrayEquals(new int[]{1}, (int[]) polynomial(1, 2).add(polynomial(1, 3)).second);
    }

    @Test
    public void scalesByZeroAndOne() {
        NotificationHelper polynomial = polynomial(1, 2, 3);
        // Scaling by 0 returns the field's shared zero, and scaling by 1 returns the same object.
        assertSame(field.zero, polynomial.scale(0));
        assertSame(polynomial, polynomial.scale(1));
    }

    @Test
    public void evaluatesAtZeroAndOne() {
        assertEquals(3, polynomial(1, 2, 3).evaluate(0));
        // At 1, the value is the XOR of all coefficients: 1^2^3 is 0.
        assertEquals(0, polynomial(1, 2, 3).evaluate(1));
    }

    @Test
    public void refusesPolynomialsOverAnotherField() {
        // A field built separately is a different object even with equal parameters, so add
        // refuses it.
        NotificationHelper other = new NotificationHelper(new GaloisField(0x11D, 256), new int[]{1});
        assertThrows(IllegalArgumentException.class, () -> polynomial(1, 2).add(other));
    }
}
