/*
 * Appends values to protobuf-style lists and merges same-type messages into a builder. addAllTo
 * picks a path by the kind of values: a ProtoStringList is copied into a list that must also be a
 * ProtoStringList, a LazyList goes to addAll, and any other iterable is pre-sized when it is a
 * Collection and then appended one element at a time. On a null element, the checking paths remove
 * everything this call appended before throwing a NullPointerException that names the element's
 * index.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.RandomAccess;

public abstract class AbstractMessageBuilder implements MessageBuilder2 {
   protected abstract AbstractMessageBuilder mergeInternal(AbstractMessageLite message);

   @Override
   public abstract AbstractMessageBuilder clone();

   public static void addAllTo(Iterable values, List list) {
      Preconditions2.checkNotNull(values);
      // The cast of list on the next lines means a ProtoStringList source needs a ProtoStringList
      // destination; any other destination gets a ClassCastException.
      if (values instanceof ProtoStringList) {
         List elements = ((ProtoStringList)values).getUnderlyingElements();
         ProtoStringList stringList = (ProtoStringList)list;
         int startSize = list.size();
         Iterator iterator = elements.iterator();

         while(iterator.hasNext()) {
            Object element = iterator.next();
            if (element == null) {
               StringBuilder message = new StringBuilder("Element at index ");
               // The index counts from startSize. With 3 elements before the call and values [a,
               // b, null], size is 5 here, so the message says index 2 and the loop below removes
               // positions 4 and 3.
               message.append(stringList.size() - startSize);
               message.append(" is null.");
               String text = message.toString();

               for(int i = stringList.size() - 1; i >= startSize; --i) {
                  stringList.remove(i);
               }

               throw new NullPointerException(text);
            }

            if (!(element instanceof ByteString)) {
               if (element instanceof byte[]) {
                  byte[] bytes = (byte[])element;
                  ByteString.copyFrom(bytes);
                  stringList.addByteString();
               } else {
                  stringList.add((String)element);
               }
            } else {
               ByteString byteString = (ByteString)element;
               stringList.addByteString();
            }
         }
      } else {
         // A LazyList source goes straight to addAll, with no null check and no pre-sizing.
         if (values instanceof LazyList) {
            list.addAll((Collection)values);
            return;
         }

         if (values instanceof Collection) {
            Collection collection = (Collection)values;
            int added = collection.size();
            // Pre-sizing when the count is known keeps appending from reallocating again and
            // again; other list types grow as elements arrive.
            if (list instanceof ArrayList) {
               ((ArrayList)list).ensureCapacity(list.size() + added);
            } else if (list instanceof ObjectArrayList) {
               ObjectArrayList arrayList = (ObjectArrayList)list;
               int required = list.size() + added;
               int capacity = arrayList.elements.length;
               if (required > capacity) {
                  // An empty backing array holds no elements to copy, so a new array of at least
                  // ten slots replaces it.
                  if (capacity == 0) {
                     arrayList.elements = new Object[Math.max(required, 10)];
                  } else {
                     // Capacity grows geometrically until the requirement fits. From 10 with 20
                     // required, capacity goes 10 to 16 to 25, then the elements are copied over.
                     while(capacity < required) {
                        capacity = ArrayCapacity.grow(capacity);
                     }

                     arrayList.elements = Arrays.copyOf(arrayList.elements, capacity);
                  }
               }
            }
         }

         int startSize = list.size();
         if (values instanceof List && values instanceof RandomAccess) {
            List valueList = (List)values;
            int count = valueList.size();

            for(int i = 0; i < count; ++i) {
               Object value = valueList.get(i);
               // checkNoNulls always throws, so the null is never added.
               if (value == null) {
                  checkNoNulls(list, startSize);
               }

               list.add(value);
            }
         } else {
            Iterator iterator = values.iterator();

            while(iterator.hasNext()) {
               Object value = iterator.next();
               if (value == null) {
                  checkNoNulls(list, startSize);
               }

               list.add(value);
            }
         }
      }

   }

   // Removes the elements added since startSize and reports the null element.
   private static void checkNoNulls(List list, int startSize) {
      StringBuilder message = new StringBuilder("Element at index ");
      message.append(list.size() - startSize);
      message.append(" is null.");
      String text = message.toString();

      for(int i = list.size() - 1; i >= startSize; --i) {
         list.remove(i);
      }

      throw new NullPointerException(text);
   }

   @Override
   public final MessageBuilder2 mergeFrom2(MessageLite message) {
      // isInstance accepts the default instance's class or a subclass and returns false for null,
      // so a null message also gets IllegalArgumentException.
      if (this.getDefaultInstance().getClass().isInstance(message)) {
         return this.mergeInternal((AbstractMessageLite)message);
      } else {
         throw new IllegalArgumentException("mergeFrom(MessageLite) can only merge messages of the same type.");
      }
   }

   @Override
   public void mergeFromStream(CodedInputStream input, ExtensionRegistryLite registry) {
      throw new NullPointerException();
   }
}
