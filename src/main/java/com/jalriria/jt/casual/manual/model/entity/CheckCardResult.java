/*
 * Serializable holder for a card check outcome: whether a binding exists and an integer worker
 * type. Both are set and read through plain accessors with no validation.
 */
package com.jalriria.jt.casual.manual.model.entity;

import java.io.Serializable;

public class CheckCardResult implements Serializable  {
        private boolean  isBind;
        private int workerType;

        public boolean isBind() {
                return isBind;
        }

        public void setBind(boolean bind) {
                isBind = bind;
        }

        public int getWorkerType() {
                return workerType;
        }

        public void setWorkerType(int workerType) {
                this.workerType = workerType;
        }
}
