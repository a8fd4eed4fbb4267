/*
 * Base list that can be frozen: each overridden mutator calls ensureMutable before delegating to
 * AbstractList, and after makeImmutable those calls throw UnsupportedOperationException. Equality
 * and hash code ignore the mutable flag, so a frozen list equals a mutable one with the same
 * elements.
 */
package unnamed;

import java.util.AbstractList;
import java.util.Collection;
import java.util.List;
import java.util.RandomAccess;

abstract class MutabilityAwareList<E> extends AbstractList<E> implements Internal.ProtobufList<E> {

  private boolean mutable = true;

  /**
   * Check equality only up to immutability as mutability is essentially a "hidden property" which
   * should not affect the semantics of a list.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof List)) {
      return false;
    }
    // RandomAccess lists are compared by index without iterators; for example [a,b] against [a,c]
    // fails at index 1. Other lists fall back to AbstractList's iterator comparison.
    if (o instanceof RandomAccess) {
      List<?> other = (List<?>) o;
      int size = size();
      if (size != other.size()) {
        return false;
      }
      for (int i = 0; i < size; i++) {
        if (!get(i).equals(other.get(i))) {
          return false;
        }
      }
      return true;
    } else {
      return super.equals(o);
    }
  }

  @Override
  public int hashCode() {
    // Same formula as List.hashCode (start at 1, multiply by 31, add each element's hash), so it
    // stays consistent with equals; one element with hash 5 gives 31*1+5 = 36.
    int size = size();
    int hashCode = 1;
    for (int i = 0; i < size; i++) {
      hashCode = (31 * hashCode) + get(i).hashCode();
    }
    return hashCode;
  }

  @Override
  public boolean add(E e) {
    ensureMutable();
    return super.add(e);
  }

  @Override
  public void add(int index, E element) {
    ensureMutable();
    super.add(index, element);
  }

  @Override
  public boolean addAll(Collection<? extends E> c) {
    ensureMutable();
    return super.addAll(c);
  }

  @Override
  public boolean addAll(int index, Collection<? extends E> c) {
    ensureMutable();
    return super.addAll(index, c);
  }

  @Override
  public void clear() {
    ensureMutable();
    super.clear();
  }

  @Override
  public boolean isMutable() {
    return mutable;
  }

  @Override
  public final void makeImmutable() {
    // One-way: nothing here sets mutable back to true.
    mutable = false;
  }

  @Override
  public E remove(int index) {
    ensureMutable();
    return super.remove(index);
  }

  @Override
  public boolean remove(Object o) {
    ensureMutable();
    return super.remove(o);
  }

  @Override
  public boolean removeAll(Collection<?> c) {
    ensureMutable();
    return super.removeAll(c);
  }

  @Override
  public boolean retainAll(Collection<?> c) {
    ensureMutable();
    return super.retainAll(c);
  }

  @Override
  public E set(int index, E element) {
    ensureMutable();
    return super.set(index, element);
  }

  /**
   * @throws UnsupportedOperationException if the list is immutable
   */
  protected void ensureMutable() {
    // Checked before the mutation, so a frozen list is left unchanged when the exception is
    // thrown.
    if (!mutable) {
      throw new UnsupportedOperationException();
    }
  }
}
