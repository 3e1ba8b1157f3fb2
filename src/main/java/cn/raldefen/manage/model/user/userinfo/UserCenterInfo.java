/*
 * Parses the user-center summary reply in one pass. Data is a DataBean holding a coupon total,
 * finance balances, counts of domains and of items on sale, and a member profile. Each nested part
 * is its own static class that Gson fills through the declared field type, so an absent section
 * makes its getter return null, while absent counts read 0. The balances and member settings here
 * are Strings, whereas FinanceInfoEntity and UserInfoModel hold same-named values as double and
 * int. Code that moves values between these models must convert them explicitly.
 */
package cn.raldefen.manage.model.user.userinfo;

import cn.raldefen.manage.rework.retrofit.entity.DomainBaseEntity;

public class UserCenterInfo extends DomainBaseEntity {
    private DataBean Data;

    public DataBean getData() {
        return Data;
    }

    public void setData(final DataBean Data) {
        this.Data = Data;
    }

    public static class DataBean {
        /**
         * CouponCount is an object with a single Total, not a bare number, so the JSON nests it as
         * {"Total": n}. Read it through getCouponCount().getTotal() after a null check.
         */
        private CouponCountBean CouponCount;
        private FinanceInfoBean FinanceInfo;
        /**
         * DomainCount and OnSaleNum are ints filled by field name; both are 0 when the reply omits
         * them.
         */
        private int DomainCount;
        private int OnSaleNum;
        private MemberInfoBean MemberInfo;

        public CouponCountBean getCouponCount() {
            return CouponCount;
        }

        public int getDomainCount() {
            return DomainCount;
        }

        public FinanceInfoBean getFinanceInfo() {
            return FinanceInfo;
        }

        public MemberInfoBean getMemberInfo() {
            return MemberInfo;
        }

        public int getOnSaleNum() {
            return OnSaleNum;
        }

        public void setCouponCount(final CouponCountBean CouponCount) {
            this.CouponCount = CouponCount;
        }

        public void setDomainCount(final int DomainCount) {
            this.DomainCount = DomainCount;
        }

        public void setFinanceInfo(final FinanceInfoBean FinanceInfo) {
            this.FinanceInfo = FinanceInfo;
        }

        public void setMemberInfo(final MemberInfoBean MemberInfo) {
            this.MemberInfo = MemberInfo;
        }

        public void setOnSaleNum(final int OnSaleNum) {
            this.OnSaleNum = OnSaleNum;
        }

        public static class CouponCountBean {
            /**
             * Total is 0 when the key is missing, which reads the same as having no coupons.
             */
            private int Total;

            public int getTotal() {
                return Total;
            }

            public void setTotal(final int Total) {
                this.Total = Total;
            }
        }

        public static class FinanceInfoBean {
            /**
             * All five balances are kept as Strings, holding the server's text. Callers that
             * compare or add them must parse them first and handle null or non-numeric text.
             */
            private String WithdrawalMoney;
            private String FreezeMoney;
            private String AllMoney;
            private String UseMoney;
            private String NotTakeOut;

            public String getAllMoney() {
                return AllMoney;
            }

            public String getFreezeMoney() {
                return FreezeMoney;
            }

            public String getNotTakeOut() {
                return NotTakeOut;
            }

            public String getUseMoney() {
                return UseMoney;
            }

            public String getWithdrawalMoney() {
                return WithdrawalMoney;
            }

            public void setAllMoney(final String AllMoney) {
                this.AllMoney = AllMoney;
            }

            public void setFreezeMoney(final String FreezeMoney) {
                this.FreezeMoney = FreezeMoney;
            }

            public void setNotTakeOut(final String NotTakeOut) {
                this.NotTakeOut = NotTakeOut;
            }

            public void setUseMoney(final String UseMoney) {
                this.UseMoney = UseMoney;
            }

            public void setWithdrawalMoney(final String WithdrawalMoney) {
                this.WithdrawalMoney = WithdrawalMoney;
            }
        }

        /**
         * MemberInfoBean has no Sign field, although UserInfoModel.DataBean carries one alongside
         * the same profile names.
         */
        public static class MemberInfoBean {
            private String NickName;
            private String Avatar;
            private String ShopName;
            /**
             * EnameId is the only int in this block; every other member field, including the
             * settings flags, is a String.
             */
            private int EnameId;
            private String Remark;
            /**
             * AddFriendSet, ReMessSet, GoldUser and IfPushMess are Strings here but ints in
             * UserInfoModel.DataBean. A value such as "1" here must be parsed before it can be
             * matched against that model.
             */
            private String AddFriendSet;
            private String ReMessSet;
            private String GoldUser;
            private String IfPushMess;

            public String getAddFriendSet() {
                return AddFriendSet;
            }

            public String getAvatar() {
                return Avatar;
            }

            public int getEnameId() {
                return EnameId;
            }

            public String getGoldUser() {
                return GoldUser;
            }

            public String getIfPushMess() {
                return IfPushMess;
            }

            public String getNickName() {
                return NickName;
            }

            public String getReMessSet() {
                return ReMessSet;
            }

            public String getRemark() {
                return Remark;
            }

            public String getShopName() {
                return ShopName;
            }

            public void setAddFriendSet(final String AddFriendSet) {
                this.AddFriendSet = AddFriendSet;
            }

            public void setAvatar(final String Avatar) {
                this.Avatar = Avatar;
            }

            public void setEnameId(final int EnameId) {
                this.EnameId = EnameId;
            }

            public void setGoldUser(final String GoldUser) {
                this.GoldUser = GoldUser;
            }

            public void setIfPushMess(final String IfPushMess) {
                this.IfPushMess = IfPushMess;
            }

            public void setNickName(final String NickName) {
                this.NickName = NickName;
            }

            public void setReMessSet(final String ReMessSet) {
                this.ReMessSet = ReMessSet;
            }

            public void setRemark(final String Remark) {
                this.Remark = Remark;
            }

            public void setShopName(final String ShopName) {
                this.ShopName = ShopName;
            }
        }
    }
}
