/*
 * Linear congruential random number generator with one shared global seed.
 */
package com.valritor.crossword;

class bb_random {
    static int bb_random_Seed;

    public static float bb_random_Rnd() {
        // Integer overflow wraps modulo 2^32, which this recurrence needs.
        bb_random_Seed = (bb_random_Seed * 1664525) + 1013904223;
        // Keeps 24 bits (bits 8 to 31) and divides by 2^24, giving [0,1). From seed 0 the new seed
        // is 1013904223, the value is 3960563, and the result is about 0.236.
        return ((bb_random_Seed >> 8) & 16777215) / 1.6777216E7f;
    }

    /**
     * Gives a value in [low, high).
     */
    public static float bb_random_Rnd2(float low, float high) {
        return bb_random_Rnd3(high - low) + low;
    }

    public static float bb_random_Rnd3(float range) {
        return bb_random_Rnd() * range;
    }
}
