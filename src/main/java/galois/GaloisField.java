/*
 * Builds exponent and logarithm tables for GF(size) by repeatedly doubling and XOR-ing in the
 * primitive polynomial whenever a value reaches size. It then multiplies nonzero elements by
 * adding their logarithms modulo size - 1.
 */
package galois;

import app.notification.NotificationHelper;

/**
 * The field GF(size) built from a primitive polynomial, with 2 as its generator. Polynomials over it
 * are NotificationHelper's type 15 role.
 */
public final class GaloisField {
    public final int[] logTable;
    public final NotificationHelper zero;
    private final int[] expTable;
    private final int size;

    public GaloisField(int primitive, int size) {
        this.size = size;
        expTable = new int[size];
        logTable = new int[size];
        int power = 1;
        for (int i = 0; i < size; i++) {
            expTable[i] = power;
            power *= 2;
            if (power >= size) {
                power ^= primitive;
            }
        }
        for (int i = 0; i < size - 1; i++) {
            logTable[expTable[i]] = i;
        }
        zero = new NotificationHelper(this, new int[]{0});
    }

    public final int multiply(int a, int b) {
        // Zero has no logarithm, so it is answered before any table lookup.
        if (a == 0 || b == 0) {
            return 0;
        }
        // With 0x11D and 256, 2 times 4 adds logs 1 and 2 to get 3, and expTable[3] is 8.
        return expTable[(logTable[a] + logTable[b]) % (size - 1)];
    }
}
