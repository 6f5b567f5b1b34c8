package kdbx.xml;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;

/** The binaries of a KDBX file's Meta are kept in the order of their ID attribute. */
public class BinaryIdComparatorTest {
    @Test
    public void ordersBinariesById() {
        List<B2.h_2> binaries = new ArrayList<>(Arrays.asList(
                new B2.h_2(10, new R1.c_2(new byte[] {10})),
                new B2.h_2(2, new R1.c_2(new byte[] {2})),
                new B2.h_2(7, new R1.c_2(new byte[] {7}))));

        binaries.sort(new BinaryIdComparator());

        assertEquals(Arrays.asList(2, 7, 10), Arrays.asList(binaries.get(0).E, binaries.get(1).E, binaries.get(2).E));
    }
}
