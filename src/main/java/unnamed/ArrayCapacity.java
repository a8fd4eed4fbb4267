package unnamed;

final class ArrayCapacity {
   // Grows a capacity by half plus one, never below ten.
   static int grow(int capacity) {
      // For example, 10 grows to 16, 16 to 25, and 0 to 10.
      return Math.max(capacity * 3 / 2 + 1, 10);
   }
}
