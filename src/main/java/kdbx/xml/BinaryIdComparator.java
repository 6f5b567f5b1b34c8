package kdbx.xml;

import B2.h_2;

import java.util.Comparator;

import vault.kdbx.c_2;

// Orders (id, binary) pairs by their id.
public final class BinaryIdComparator implements Comparator {
   @Override
   public final int compare(Object first, Object second) {
      // Both arguments must be h_2 pairs holding an Integer in E, or the casts throw
      // ClassCastException.
      return c_2.o((Integer)((h_2)first).E, (Integer)((h_2)second).E);
   }
}
