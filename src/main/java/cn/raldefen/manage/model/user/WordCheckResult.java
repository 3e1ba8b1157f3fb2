/*
 * Models a word check result in which Data holds the checked word and a boolean Flag. Both are
 * plain fields with no checks.
 */
package cn.raldefen.manage.model.user;

import cn.raldefen.manage.rework.retrofit.entity.DomainBaseEntity;

public class WordCheckResult extends DomainBaseEntity {

    private DataBean Data;

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }

    public static class DataBean {

        private String Word;
        /**
         * Flag starts false, so a result that never set it reads the same as an explicit false.
         */
        private boolean Flag;

        public String getWord() {
            return Word;
        }

        public void setWord(String Word) {
            this.Word = Word;
        }

        public boolean isFlag() {
            return Flag;
        }

        public void setFlag(boolean Flag) {
            this.Flag = Flag;
        }
    }
}
