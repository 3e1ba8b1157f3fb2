/*
 * Groups shared constants: preference file names and keys, small code values used by other code,
 * and a set of wall-status integers.
 */
package cn.raldefen.manage.constant

object CommonConstant {

    // SP
    object SpNames {
        const val NAME_DNS = "sp_name_dns"
        const val NAME_ADDRESS = "sp_name_address"
    }

    object SpKeys {
        const val KEY_DNS = "sp_key_dns"
        const val KEY_ADDRESS = "sp_key_address"
    }

    /**
     * Order and pay type codes are Strings, while item status and scope codes are Ints, so
     * comparisons must use the matching type.
     */
    object OrderTypeCodes {
        const val ONE = "1"
        const val TWO = "2"
    }

    object PayTypeCodes {
        const val ONE = "1"
        const val FOUR = "4"
    }

    object ItemStatusCodes {
        const val ONE = 1
        const val THREE = 3
    }

    object ScopeCodes {
        const val ONE = 1
        const val TWO = 2
    }

    object DomainTypeCodes {
        const val ONE = "1"
        const val TWO = "2"
    }


    /**
     * WallStatus serves only as a holder for its companion Int constants, and Def is 0.
     */
    annotation class WallStatus {
        companion object {
            const val Def = 0
            const val Normal = 1          // 正常
            const val Stop = 2      //停止
            const val Error = 3      //检测失败
        }
    }
}
