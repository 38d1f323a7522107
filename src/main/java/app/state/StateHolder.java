/*
 * Holds one value plus a version counter: equal values are ignored, null is stored as
 * NullMarker.VALUE, and each change advances version. An odd version means an update is in
 * progress; a change arriving then adds two, and the updating thread loops until version stops
 * moving before making it even.
 */
package app.state;

import internal.Checks;

import sentinel.NullMarker;

public final class StateHolder implements MutableValue {

  private volatile Object _state;
  public int version;

  public StateHolder(Object initialState) {
      _state = initialState;
  }

  public final void setValue(Object value) {
    if (value == null) {
        value = NullMarker.VALUE;
    }

    int curVersion;
    synchronized (this) {
      if (Checks.areEqual(_state, value)) {
        return;
      }
      _state = value;
      int version = this.version;
      // An odd version means an update is already being published; bump by two and let it finish.
      if ((version & 0b1) != 0) {
        this.version = version + 0b10;
        return;
      }
      curVersion = version + 0b1;
      this.version = curVersion;
    }

    while (true) {
      synchronized (this) {
        int stateToEmit = version;
        // Example: from 0 a set makes 1; a concurrent set makes 3; the loop adopts 3, then
        // finishes at 4.
        if (stateToEmit == curVersion) {
          this.version = curVersion + 0b1;
          return;
        }
        curVersion = stateToEmit;
      }
    }
  }
}
