/*
 * Wraps one mutable boolean flag, set in the constructor and read or replaced through its getter
 * and setter.
 */
package com.welvirex.creditReport.eventbus;

public class TokenInValidEvent {

   private boolean isInValid;

   public TokenInValidEvent(boolean isInValid) {
      this.isInValid = isInValid;
   }

   public boolean isInValid() {
      return isInValid;
   }

   public void setInValid(boolean inValid) {
      isInValid = inValid;
   }
}
