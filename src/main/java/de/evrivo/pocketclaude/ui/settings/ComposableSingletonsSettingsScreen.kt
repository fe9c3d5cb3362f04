/*
 * Builds a fixed set of composable lambda wrappers once and keeps them in mutable static fields,
 * so every read hands out the same function objects instead of new ones. Each field passes four
 * things to composableLambdaInstance: its own integer key, false for the tracked flag, and the
 * singleton INSTANCE of one block class. It then views the result as a plain function.
 * Receiverless slots get a Function2 of Composer and the Int flags, and slots with a RowScope or
 * ColumnScope receiver get a Function3 made through typed(). All fields initialize together, in
 * declaration order, on first access to the object. Each getter returns its field's current value.
 */
package de.evrivo.pocketclaude.ui.settings

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * An unchecked cast (a plain checkcast). A checked cast to a function type counts a composable lambda
 * as arity 2, so the Function3 fields below and the screen's slots go through this.
 */
@Suppress("UNCHECKED_CAST")
internal fun <T> Any.typed(): T = this as T

/** Singleton Composable-Lambdas fuer den Settings-Bildschirm */
@Suppress("UNCHECKED_CAST")
object `ComposableSingletons$SettingsScreenKt` {
    /**
     * This field is the template for all the fields below. The key -451744478 is the group key the
     * wrapper starts each time it is invoked, and the block is the INSTANCE of class $1. The
     * result is cast to Function2, so it is called as block(composer, changedFlags), with the Int
     * carrying the flags the Compose runtime passes. Because tracked is false, the wrapper records
     * no scopes that read it. Swapping its block would therefore not recompose those scopes, but
     * nothing here swaps it.
     */
    @JvmField
    var lambda_1: Function2<Composer, Int, Unit> =
        composableLambdaInstance(-451744478, false, `ComposableSingletons$SettingsScreenKt$1`.INSTANCE) as Function2<Composer, Int, Unit>

    /**
     * Field numbers do not follow the block class suffixes. lambda_2 wraps $27, not $2, which
     * lambda_10 wraps, so find a field's content by the class named in its initializer. Across the
     * 114 fields, each class from $1 through $114 is wrapped exactly once.
     */
    @JvmField
    var lambda_2: Function2<Composer, Int, Unit> =
        composableLambdaInstance(-428839679, false, `ComposableSingletons$SettingsScreenKt$27`.INSTANCE) as Function2<Composer, Int, Unit>

    /**
     * lambda_3 through lambda_9 wrap $38, $49, $60, $71, $82, $93 and $104, eleven apart, each
     * with its own key. Like lambda_1, they are receiverless Function2 values made with a direct
     * as-cast.
     */
    @JvmField
    var lambda_3: Function2<Composer, Int, Unit> =
        composableLambdaInstance(-814125245, false, `ComposableSingletons$SettingsScreenKt$38`.INSTANCE) as Function2<Composer, Int, Unit>

    @JvmField
    var lambda_4: Function2<Composer, Int, Unit> =
        composableLambdaInstance(1001362244, false, `ComposableSingletons$SettingsScreenKt$49`.INSTANCE) as Function2<Composer, Int, Unit>

    @JvmField
    var lambda_5: Function2<Composer, Int, Unit> =
        composableLambdaInstance(956917938, false, `ComposableSingletons$SettingsScreenKt$60`.INSTANCE) as Function2<Composer, Int, Unit>

    /**
     * lambda_6 wraps $71. The run of classes from $72 to $81 belongs to lambda_60 through
     * lambda_69, with the Function2 or Function3 type chosen per field.
     */
    @JvmField
    var lambda_6: Function2<Composer, Int, Unit> =
        composableLambdaInstance(337369926, false, `ComposableSingletons$SettingsScreenKt$71`.INSTANCE) as Function2<Composer, Int, Unit>

    @JvmField
    var lambda_7: Function2<Composer, Int, Unit> =
        composableLambdaInstance(-1369067930, false, `ComposableSingletons$SettingsScreenKt$82`.INSTANCE) as Function2<Composer, Int, Unit>

    @JvmField
    var lambda_8: Function2<Composer, Int, Unit> =
        composableLambdaInstance(-2131058434, false, `ComposableSingletons$SettingsScreenKt$93`.INSTANCE) as Function2<Composer, Int, Unit>

    /**
     * lambda_9 wraps $104. The classes $105 to $114 belong to lambda_90 through lambda_99, not to
     * lambda_10 onward.
     */
    @JvmField
    var lambda_9: Function2<Composer, Int, Unit> =
        composableLambdaInstance(1271312347, false, `ComposableSingletons$SettingsScreenKt$104`.INSTANCE) as Function2<Composer, Int, Unit>

    /**
     * lambda_10 wraps $2, the class whose suffix matches lambda_2's number. Like lambda_1, it is a
     * receiverless Function2.
     */
    @JvmField
    var lambda_10: Function2<Composer, Int, Unit> =
        composableLambdaInstance(1029615034, false, `ComposableSingletons$SettingsScreenKt$2`.INSTANCE) as Function2<Composer, Int, Unit>

    /**
     * This is the first receiver-taking field. It is typed Function3<RowScope, Composer, Int,
     * Unit> and built with typed() instead of as, so no arity check runs on it. It must be invoked
     * with a RowScope first, the receiver that a Row's content lambda has, followed by the
     * Composer and the flags. Because the cast is unchecked, a wrong receiver type argument here
     * is not caught when the object initializes.
     */
    @JvmField
    var lambda_11: Function3<RowScope, Composer, Int, Unit> =
        composableLambdaInstance(1571728056, false, `ComposableSingletons$SettingsScreenKt$13`.INSTANCE).typed()

    /**
     * lambda_12 through lambda_19 wrap $19 through $26 in order. lambda_12, lambda_13 and
     * lambda_19 take a RowScope receiver, while lambda_14 to lambda_18 are receiverless Function2
     * values.
     */
    @JvmField
    var lambda_12: Function3<RowScope, Composer, Int, Unit> =
        composableLambdaInstance(468601776, false, `ComposableSingletons$SettingsScreenKt$19`.INSTANCE).typed()

    @JvmField
    var lambda_13: Function3<RowScope, Composer, Int, Unit> =
        composableLambdaInstance(1736489918, false, `ComposableSingletons$SettingsScreenKt$20`.INSTANCE).typed()

    /**
     * A field's declared type decides which slots it fits, not its place in this list. A Function2
     * field cannot be passed where a RowScope slot is expected, nor the reverse, because the
     * function types differ.
     */
    @JvmField
    var lambda_14: Function2<Composer, Int, Unit> =
        composableLambdaInstance(917431290, false, `ComposableSingletons$SettingsScreenKt$21`.INSTANCE) as Function2<Composer, Int, Unit>

    @JvmField
    var lambda_15: Function2<Composer, Int, Unit> =
        composableLambdaInstance(26484482, false, `ComposableSingletons$SettingsScreenKt$22`.INSTANCE) as Function2<Composer, Int, Unit>

    @JvmField
    var lambda_16: Function2<Composer, Int, Unit> =
        composableLambdaInstance(-1038482749, false, `ComposableSingletons$SettingsScreenKt$23`.INSTANCE) as Function2<Composer, Int, Unit>

    @JvmField
    var lambda_17: Function2<Composer, Int, Unit> =
        composableLambdaInstance(1095540516, false, `ComposableSingletons$SettingsScreenKt$24`.INSTANCE) as Function2<Composer, Int, Unit>

    @JvmField
    var lambda_18: Function2<Composer, Int, Unit> =
        composableLambdaInstance(-1401976317, false, `ComposableSingletons$SettingsScreenKt$25`.INSTANCE) as Function2<Composer, Int, Unit>

    /**
     * lambda_19 wraps $26, the last class of the consecutive run that started at lambda_12.
     */
    @JvmField
    var lambda_19: Function3<RowScope, Composer, Int, Unit> =
        composableLambdaInstance(-228794914, false, `ComposableSingletons$SettingsScreenKt$26`.INSTANCE).typed()

    /**
     * lambda_20 wraps $28. $27 is skipped because lambda_2 already wraps it, and the same skip
     * recurs at $38, $49, $60, $71, $82, $93 and $104, each already taken by lambda_3 through
     * lambda_9.
     */
    @JvmField
    var lambda_20: Function3<RowScope, Composer, Int, Unit> =
        composableLambdaInstance(792236075, false, `ComposableSingletons$SettingsScreenKt$28`.INSTANCE).typed()

    /**
     * lambda_21 through lambda_29 are nine consecutive receiverless fields, wrapping $29 through
     * $37 in order.
     */
    @JvmField
    var lambda_21: Function2<Composer, Int, Unit> =
        composableLambdaInstance(105516493, false, `ComposableSingletons$SettingsScreenKt$29`.INSTANCE) as Function2<Composer, Int, Unit>

    @JvmField
    var lambda_22: Function2<Composer, Int, Unit> =
        composableLambdaInstance(878558444, false, `ComposableSingletons$SettingsScreenKt$30`.INSTANCE) as Function2<Composer, Int, Unit>

    @JvmField
    var lambda_23: Function2<Composer, Int, Unit> =
        composableLambdaInstance(1923082500, false, `ComposableSingletons$SettingsScreenKt$31`.INSTANCE) as Function2<Composer, Int, Unit>

    @JvmField
    var lambda_24: Function2<Composer, Int, Unit> =
        composableLambdaInstance(1787055203, false, `ComposableSingletons$SettingsScreenKt$32`.INSTANCE) as Function2<Composer, Int, Unit>

    @JvmField
    var lambda_25: Function2<Composer, Int, Unit> =
        composableLambdaInstance(-1445130043, false, `ComposableSingletons$SettingsScreenKt$33`.INSTANCE) as Function2<Composer, Int, Unit>

    @JvmField
    var lambda_26: Function2<Composer, Int, Unit> =
        composableLambdaInstance(-518375290, false, `ComposableSingletons$SettingsScreenKt$34`.INSTANCE) as Function2<Composer, Int, Unit>

    @JvmField
    var lambda_27: Function2<Composer, Int, Unit> =
        composableLambdaInstance(408379463, false, `ComposableSingletons$SettingsScreenKt$35`.INSTANCE) as Function2<Composer, Int, Unit>

    @JvmField
    var lambda_28: Function2<Composer, Int, Unit> =
        composableLambdaInstance(1335134216, false, `ComposableSingletons$SettingsScreenKt$36`.INSTANCE) as Function2<Composer, Int, Unit>

    @JvmField
    var lambda_29: Function2<Composer, Int, Unit> =
        composableLambdaInstance(-2033078327, false, `ComposableSingletons$SettingsScreenKt$37`.INSTANCE) as Function2<Composer, Int, Unit>

    /**
     * lambda_30 and lambda_31 wrap $39 and $40 and both take a RowScope receiver, so both are
     * built through typed().
     */
    @JvmField
    var lambda_30: Function3<RowScope, Composer, Int, Unit> =
        composableLambdaInstance(2110703011, false, `ComposableSingletons$SettingsScreenKt$39`.INSTANCE).typed()

    @JvmField
    var lambda_31: Function3<RowScope, Composer, Int, Unit> =
        composableLambdaInstance(-445590665, false, `ComposableSingletons$SettingsScreenKt$40`.INSTANCE).typed()

    /**
     * This is the only field whose receiver is ColumnScope, so it fits only a slot invoked inside
     * a Column's content. Passing it where a RowScope slot is expected does not compile, since the
     * first type argument differs.
     */
    @JvmField
    var lambda_32: Function3<ColumnScope, Composer, Int, Unit> =
        composableLambdaInstance(-1793668953, false, `ComposableSingletons$SettingsScreenKt$41`.INSTANCE).typed()

    /**
     * lambda_33 through lambda_37 wrap $42 through $46 and are all receiverless Function2 values.
     */
    @JvmField
    var lambda_33: Function2<Composer, Int, Unit> =
        composableLambdaInstance(-148821110, false, `ComposableSingletons$SettingsScreenKt$42`.INSTANCE) as Function2<Composer, Int, Unit>

    @JvmField
    var lambda_34: Function2<Composer, Int, Unit> =
        composableLambdaInstance(-1404960232, false, `ComposableSingletons$SettingsScreenKt$43`.INSTANCE) as Function2<Composer, Int, Unit>

    @JvmField
    var lambda_35: Function2<Composer, Int, Unit> =
        composableLambdaInstance(-2044701439, false, `ComposableSingletons$SettingsScreenKt$44`.INSTANCE) as Function2<Composer, Int, Unit>

    @JvmField
    var lambda_36: Function2<Composer, Int, Unit> =
        composableLambdaInstance(1844978080, false, `ComposableSingletons$SettingsScreenKt$45`.INSTANCE) as Function2<Composer, Int, Unit>

    @JvmField
    var lambda_37: Function2<Composer, Int, Unit> =
        composableLambdaInstance(633178127, false, `ComposableSingletons$SettingsScreenKt$46`.INSTANCE) as Function2<Composer, Int, Unit>

    /**
     * lambda_38 wraps $47 and takes a RowScope receiver. It sits between receiverless fields, so
     * its slot must supply a Row scope.
     */
    @JvmField
    var lambda_38: Function3<RowScope, Composer, Int, Unit> =
        composableLambdaInstance(-1789965110, false, `ComposableSingletons$SettingsScreenKt$47`.INSTANCE).typed()

    @JvmField
    var lambda_39: Function2<Composer, Int, Unit> =
        composableLambdaInstance(981691805, false, `ComposableSingletons$SettingsScreenKt$48`.INSTANCE) as Function2<Composer, Int, Unit>

    /**
     * lambda_40 wraps $50, not $49, because $49 belongs to lambda_4.
     */
    @JvmField
    var lambda_40: Function2<Composer, Int, Unit> =
        composableLambdaInstance(934546341, false, `ComposableSingletons$SettingsScreenKt$50`.INSTANCE) as Function2<Composer, Int, Unit>

    @JvmField
    var lambda_41: Function3<RowScope, Composer, Int, Unit> =
        composableLambdaInstance(-1405809906, false, `ComposableSingletons$SettingsScreenKt$51`.INSTANCE).typed()

    @JvmField
    var lambda_42: Function2<Composer, Int, Unit> =
        composableLambdaInstance(-1304906735, false, `ComposableSingletons$SettingsScreenKt$52`.INSTANCE) as Function2<Composer, Int, Unit>

    /**
     * lambda_43 and lambda_44 wrap $53 and $54, both with a RowScope receiver and built through
     * typed().
     */
    @JvmField
    var lambda_43: Function3<RowScope, Composer, Int, Unit> =
        composableLambdaInstance(941382383, false, `ComposableSingletons$SettingsScreenKt$53`.INSTANCE).typed()

    @JvmField
    var lambda_44: Function3<RowScope, Composer, Int, Unit> =
        composableLambdaInstance(482125080, false, `ComposableSingletons$SettingsScreenKt$54`.INSTANCE).typed()

    @JvmField
    var lambda_45: Function2<Composer, Int, Unit> =
        composableLambdaInstance(368452315, false, `ComposableSingletons$SettingsScreenKt$55`.INSTANCE) as Function2<Composer, Int, Unit>

    @JvmField
    var lambda_46: Function2<Composer, Int, Unit> =
        composableLambdaInstance(-1676198696, false, `ComposableSingletons$SettingsScreenKt$56`.INSTANCE) as Function2<Composer, Int, Unit>

    /**
     * lambda_47 and lambda_48 wrap $57 and $58, again as a RowScope pair.
     */
    @JvmField
    var lambda_47: Function3<RowScope, Composer, Int, Unit> =
        composableLambdaInstance(725341499, false, `ComposableSingletons$SettingsScreenKt$57`.INSTANCE).typed()

    @JvmField
    var lambda_48: Function3<RowScope, Composer, Int, Unit> =
        composableLambdaInstance(1151895997, false, `ComposableSingletons$SettingsScreenKt$58`.INSTANCE).typed()

    @JvmField
    var lambda_49: Function2<Composer, Int, Unit> =
        composableLambdaInstance(-426780286, false, `ComposableSingletons$SettingsScreenKt$59`.INSTANCE) as Function2<Composer, Int, Unit>

    /**
     * lambda_50 wraps $61, continuing past $60, which lambda_5 already holds.
     */
    @JvmField
    var lambda_50: Function2<Composer, Int, Unit> =
        composableLambdaInstance(-430476046, false, `ComposableSingletons$SettingsScreenKt$61`.INSTANCE) as Function2<Composer, Int, Unit>

    /**
     * lambda_51 through lambda_55 are five RowScope fields in a row, wrapping $62 through $66.
     * Each one goes through typed(), because a direct as-cast to Function3 is what typed() exists
     * to avoid.
     */
    @JvmField
    var lambda_51: Function3<RowScope, Composer, Int, Unit> =
        composableLambdaInstance(-1602484500, false, `ComposableSingletons$SettingsScreenKt$62`.INSTANCE).typed()

    @JvmField
    var lambda_52: Function3<RowScope, Composer, Int, Unit> =
        composableLambdaInstance(1330023331, false, `ComposableSingletons$SettingsScreenKt$63`.INSTANCE).typed()

    @JvmField
    var lambda_53: Function3<RowScope, Composer, Int, Unit> =
        composableLambdaInstance(-1213270560, false, `ComposableSingletons$SettingsScreenKt$64`.INSTANCE).typed()

    @JvmField
    var lambda_54: Function3<RowScope, Composer, Int, Unit> =
        composableLambdaInstance(-2069867319, false, `ComposableSingletons$SettingsScreenKt$65`.INSTANCE).typed()

    @JvmField
    var lambda_55: Function3<RowScope, Composer, Int, Unit> =
        composableLambdaInstance(566250818, false, `ComposableSingletons$SettingsScreenKt$66`.INSTANCE).typed()

    @JvmField
    var lambda_56: Function2<Composer, Int, Unit> =
        composableLambdaInstance(500972509, false, `ComposableSingletons$SettingsScreenKt$67`.INSTANCE) as Function2<Composer, Int, Unit>

    /**
     * lambda_57 wraps $68 and needs a RowScope receiver. lambda_56 before it and lambda_58 after
     * it are receiverless.
     */
    @JvmField
    var lambda_57: Function3<RowScope, Composer, Int, Unit> =
        composableLambdaInstance(428280123, false, `ComposableSingletons$SettingsScreenKt$68`.INSTANCE).typed()

    @JvmField
    var lambda_58: Function2<Composer, Int, Unit> =
        composableLambdaInstance(-1756743980, false, `ComposableSingletons$SettingsScreenKt$69`.INSTANCE) as Function2<Composer, Int, Unit>

    @JvmField
    var lambda_59: Function3<RowScope, Composer, Int, Unit> =
        composableLambdaInstance(1504833532, false, `ComposableSingletons$SettingsScreenKt$70`.INSTANCE).typed()

    /**
     * lambda_60 wraps $72, continuing past $71, which lambda_6 already holds.
     */
    @JvmField
    var lambda_60: Function2<Composer, Int, Unit> =
        composableLambdaInstance(-680190571, false, `ComposableSingletons$SettingsScreenKt$72`.INSTANCE) as Function2<Composer, Int, Unit>

    @JvmField
    var lambda_61: Function3<RowScope, Composer, Int, Unit> =
        composableLambdaInstance(-1295691653, false, `ComposableSingletons$SettingsScreenKt$73`.INSTANCE).typed()

    @JvmField
    var lambda_62: Function2<Composer, Int, Unit> =
        composableLambdaInstance(396362838, false, `ComposableSingletons$SettingsScreenKt$74`.INSTANCE) as Function2<Composer, Int, Unit>

    @JvmField
    var lambda_63: Function2<Composer, Int, Unit> =
        composableLambdaInstance(206362789, false, `ComposableSingletons$SettingsScreenKt$75`.INSTANCE) as Function2<Composer, Int, Unit>

    /**
     * lambda_64 and lambda_65 wrap $76 and $77 and take a RowScope receiver.
     */
    @JvmField
    var lambda_64: Function3<RowScope, Composer, Int, Unit> =
        composableLambdaInstance(-637026946, false, `ComposableSingletons$SettingsScreenKt$76`.INSTANCE).typed()

    @JvmField
    var lambda_65: Function3<RowScope, Composer, Int, Unit> =
        composableLambdaInstance(-219138244, false, `ComposableSingletons$SettingsScreenKt$77`.INSTANCE).typed()

    /**
     * lambda_66 through lambda_69 wrap $78 through $81 and are all receiverless Function2 values.
     */
    @JvmField
    var lambda_66: Function2<Composer, Int, Unit> =
        composableLambdaInstance(1472916247, false, `ComposableSingletons$SettingsScreenKt$78`.INSTANCE) as Function2<Composer, Int, Unit>

    @JvmField
    var lambda_67: Function2<Composer, Int, Unit> =
        composableLambdaInstance(1282916198, false, `ComposableSingletons$SettingsScreenKt$79`.INSTANCE) as Function2<Composer, Int, Unit>

    @JvmField
    var lambda_68: Function2<Composer, Int, Unit> =
        composableLambdaInstance(40885618, false, `ComposableSingletons$SettingsScreenKt$80`.INSTANCE) as Function2<Composer, Int, Unit>

    @JvmField
    var lambda_69: Function2<Composer, Int, Unit> =
        composableLambdaInstance(689113075, false, `ComposableSingletons$SettingsScreenKt$81`.INSTANCE) as Function2<Composer, Int, Unit>

    /**
     * lambda_70 through lambda_74 wrap $83 through $87, all receiverless. $82 belongs to lambda_7.
     */
    @JvmField
    var lambda_70: Function2<Composer, Int, Unit> =
        composableLambdaInstance(-1891429157, false, `ComposableSingletons$SettingsScreenKt$83`.INSTANCE) as Function2<Composer, Int, Unit>

    @JvmField
    var lambda_71: Function2<Composer, Int, Unit> =
        composableLambdaInstance(1918592890, false, `ComposableSingletons$SettingsScreenKt$84`.INSTANCE) as Function2<Composer, Int, Unit>

    @JvmField
    var lambda_72: Function2<Composer, Int, Unit> =
        composableLambdaInstance(1433647641, false, `ComposableSingletons$SettingsScreenKt$85`.INSTANCE) as Function2<Composer, Int, Unit>

    @JvmField
    var lambda_73: Function2<Composer, Int, Unit> =
        composableLambdaInstance(-117625718, false, `ComposableSingletons$SettingsScreenKt$86`.INSTANCE) as Function2<Composer, Int, Unit>

    @JvmField
    var lambda_74: Function2<Composer, Int, Unit> =
        composableLambdaInstance(479670607, false, `ComposableSingletons$SettingsScreenKt$87`.INSTANCE) as Function2<Composer, Int, Unit>

    /**
     * lambda_75, lambda_76 and lambda_77 wrap $88, $89 and $90 and all take a RowScope receiver.
     */
    @JvmField
    var lambda_75: Function3<RowScope, Composer, Int, Unit> =
        composableLambdaInstance(-969951148, false, `ComposableSingletons$SettingsScreenKt$88`.INSTANCE).typed()

    @JvmField
    var lambda_76: Function3<RowScope, Composer, Int, Unit> =
        composableLambdaInstance(-1393838516, false, `ComposableSingletons$SettingsScreenKt$89`.INSTANCE).typed()

    @JvmField
    var lambda_77: Function3<RowScope, Composer, Int, Unit> =
        composableLambdaInstance(537287118, false, `ComposableSingletons$SettingsScreenKt$90`.INSTANCE).typed()

    @JvmField
    var lambda_78: Function2<Composer, Int, Unit> =
        composableLambdaInstance(-628736237, false, `ComposableSingletons$SettingsScreenKt$91`.INSTANCE) as Function2<Composer, Int, Unit>

    /**
     * lambda_79 and lambda_80 wrap $92 and $94. Both take a RowScope receiver, and $93 between
     * them is lambda_8's.
     */
    @JvmField
    var lambda_79: Function3<RowScope, Composer, Int, Unit> =
        composableLambdaInstance(-167592725, false, `ComposableSingletons$SettingsScreenKt$92`.INSTANCE).typed()

    @JvmField
    var lambda_80: Function3<RowScope, Composer, Int, Unit> =
        composableLambdaInstance(1763532909, false, `ComposableSingletons$SettingsScreenKt$94`.INSTANCE).typed()

    @JvmField
    var lambda_81: Function2<Composer, Int, Unit> =
        composableLambdaInstance(597509554, false, `ComposableSingletons$SettingsScreenKt$95`.INSTANCE) as Function2<Composer, Int, Unit>

    /**
     * lambda_82 and lambda_83 wrap $96 and $97 with a RowScope receiver.
     */
    @JvmField
    var lambda_82: Function3<RowScope, Composer, Int, Unit> =
        composableLambdaInstance(-51900645, false, `ComposableSingletons$SettingsScreenKt$96`.INSTANCE).typed()

    @JvmField
    var lambda_83: Function3<RowScope, Composer, Int, Unit> =
        composableLambdaInstance(-592330151, false, `ComposableSingletons$SettingsScreenKt$97`.INSTANCE).typed()

    /**
     * lambda_84 through lambda_89 wrap $98 through $103 and are all receiverless Function2 values.
     */
    @JvmField
    var lambda_84: Function2<Composer, Int, Unit> =
        composableLambdaInstance(-227613196, false, `ComposableSingletons$SettingsScreenKt$98`.INSTANCE) as Function2<Composer, Int, Unit>

    @JvmField
    var lambda_85: Function2<Composer, Int, Unit> =
        composableLambdaInstance(-1304886525, false, `ComposableSingletons$SettingsScreenKt$99`.INSTANCE) as Function2<Composer, Int, Unit>

    @JvmField
    var lambda_86: Function2<Composer, Int, Unit> =
        composableLambdaInstance(1073135980, false, `ComposableSingletons$SettingsScreenKt$100`.INSTANCE) as Function2<Composer, Int, Unit>

    @JvmField
    var lambda_87: Function2<Composer, Int, Unit> =
        composableLambdaInstance(1131118253, false, `ComposableSingletons$SettingsScreenKt$101`.INSTANCE) as Function2<Composer, Int, Unit>

    @JvmField
    var lambda_88: Function2<Composer, Int, Unit> =
        composableLambdaInstance(-1927412469, false, `ComposableSingletons$SettingsScreenKt$102`.INSTANCE) as Function2<Composer, Int, Unit>

    @JvmField
    var lambda_89: Function2<Composer, Int, Unit> =
        composableLambdaInstance(-632993622, false, `ComposableSingletons$SettingsScreenKt$103`.INSTANCE) as Function2<Composer, Int, Unit>

    /**
     * lambda_90 and lambda_91 wrap $105 and $106 with a RowScope receiver. $104 before them is
     * lambda_9's.
     */
    @JvmField
    var lambda_90: Function3<RowScope, Composer, Int, Unit> =
        composableLambdaInstance(-1888310896, false, `ComposableSingletons$SettingsScreenKt$105`.INSTANCE).typed()

    @JvmField
    var lambda_91: Function3<RowScope, Composer, Int, Unit> =
        composableLambdaInstance(789215950, false, `ComposableSingletons$SettingsScreenKt$106`.INSTANCE).typed()

    @JvmField
    var lambda_92: Function2<Composer, Int, Unit> =
        composableLambdaInstance(723937641, false, `ComposableSingletons$SettingsScreenKt$107`.INSTANCE) as Function2<Composer, Int, Unit>

    @JvmField
    var lambda_93: Function2<Composer, Int, Unit> =
        composableLambdaInstance(1514800504, false, `ComposableSingletons$SettingsScreenKt$108`.INSTANCE) as Function2<Composer, Int, Unit>

    @JvmField
    var lambda_94: Function3<RowScope, Composer, Int, Unit> =
        composableLambdaInstance(308481767, false, `ComposableSingletons$SettingsScreenKt$109`.INSTANCE).typed()

    @JvmField
    var lambda_95: Function3<RowScope, Composer, Int, Unit> =
        composableLambdaInstance(448358980, false, `ComposableSingletons$SettingsScreenKt$110`.INSTANCE).typed()

    /**
     * lambda_96, lambda_97 and lambda_98 wrap $111, $112 and $113 and are receiverless.
     */
    @JvmField
    var lambda_96: Function2<Composer, Int, Unit> =
        composableLambdaInstance(1567064483, false, `ComposableSingletons$SettingsScreenKt$111`.INSTANCE) as Function2<Composer, Int, Unit>

    @JvmField
    var lambda_97: Function2<Composer, Int, Unit> =
        composableLambdaInstance(-1531222529, false, `ComposableSingletons$SettingsScreenKt$112`.INSTANCE) as Function2<Composer, Int, Unit>

    @JvmField
    var lambda_98: Function2<Composer, Int, Unit> =
        composableLambdaInstance(1392988022, false, `ComposableSingletons$SettingsScreenKt$113`.INSTANCE) as Function2<Composer, Int, Unit>

    /**
     * lambda_99 wraps $114, the highest suffix, and takes a RowScope receiver.
     */
    @JvmField
    var lambda_99: Function3<RowScope, Composer, Int, Unit> =
        composableLambdaInstance(265399808, false, `ComposableSingletons$SettingsScreenKt$114`.INSTANCE).typed()

    /**
     * lambda_100 through lambda_114 wrap the low-numbered classes $3 through $18. They skip $13,
     * which lambda_11 wraps. lambda_100 to lambda_103 take a RowScope receiver.
     */
    @JvmField
    var lambda_100: Function3<RowScope, Composer, Int, Unit> =
        composableLambdaInstance(-1513948681, false, `ComposableSingletons$SettingsScreenKt$3`.INSTANCE).typed()

    @JvmField
    var lambda_101: Function3<RowScope, Composer, Int, Unit> =
        composableLambdaInstance(1884507527, false, `ComposableSingletons$SettingsScreenKt$4`.INSTANCE).typed()

    @JvmField
    var lambda_102: Function3<RowScope, Composer, Int, Unit> =
        composableLambdaInstance(280503654, false, `ComposableSingletons$SettingsScreenKt$5`.INSTANCE).typed()

    @JvmField
    var lambda_103: Function3<RowScope, Composer, Int, Unit> =
        composableLambdaInstance(-1323500219, false, `ComposableSingletons$SettingsScreenKt$6`.INSTANCE).typed()

    /**
     * lambda_104 through lambda_109 wrap $7 through $12, all receiverless.
     */
    @JvmField
    var lambda_104: Function2<Composer, Int, Unit> =
        composableLambdaInstance(1915148439, false, `ComposableSingletons$SettingsScreenKt$7`.INSTANCE) as Function2<Composer, Int, Unit>

    @JvmField
    var lambda_105: Function2<Composer, Int, Unit> =
        composableLambdaInstance(-500500649, false, `ComposableSingletons$SettingsScreenKt$8`.INSTANCE) as Function2<Composer, Int, Unit>

    @JvmField
    var lambda_106: Function2<Composer, Int, Unit> =
        composableLambdaInstance(-477567170, false, `ComposableSingletons$SettingsScreenKt$9`.INSTANCE) as Function2<Composer, Int, Unit>

    @JvmField
    var lambda_107: Function2<Composer, Int, Unit> =
        composableLambdaInstance(-1514577571, false, `ComposableSingletons$SettingsScreenKt$10`.INSTANCE) as Function2<Composer, Int, Unit>

    @JvmField
    var lambda_108: Function2<Composer, Int, Unit> =
        composableLambdaInstance(-924088971, false, `ComposableSingletons$SettingsScreenKt$11`.INSTANCE) as Function2<Composer, Int, Unit>

    @JvmField
    var lambda_109: Function2<Composer, Int, Unit> =
        composableLambdaInstance(216483389, false, `ComposableSingletons$SettingsScreenKt$12`.INSTANCE) as Function2<Composer, Int, Unit>

    /**
     * lambda_110 wraps $14 rather than $13, since $13 is already wrapped by lambda_11.
     */
    @JvmField
    var lambda_110: Function2<Composer, Int, Unit> =
        composableLambdaInstance(1168315228, false, `ComposableSingletons$SettingsScreenKt$14`.INSTANCE) as Function2<Composer, Int, Unit>

    /**
     * lambda_111 and lambda_112 wrap $15 and $16 with a RowScope receiver.
     */
    @JvmField
    var lambda_111: Function3<RowScope, Composer, Int, Unit> =
        composableLambdaInstance(393959001, false, `ComposableSingletons$SettingsScreenKt$15`.INSTANCE).typed()

    @JvmField
    var lambda_112: Function3<RowScope, Composer, Int, Unit> =
        composableLambdaInstance(1880129412, false, `ComposableSingletons$SettingsScreenKt$16`.INSTANCE).typed()

    @JvmField
    var lambda_113: Function2<Composer, Int, Unit> =
        composableLambdaInstance(-970450177, false, `ComposableSingletons$SettingsScreenKt$17`.INSTANCE) as Function2<Composer, Int, Unit>

    /**
     * This is the last initializer to run. An exception in any initializer above, such as a
     * failing cast, aborts initialization of the whole object. The first access then throws
     * ExceptionInInitializerError and later accesses throw NoClassDefFoundError, so no field, this
     * one included, can be read.
     */
    @JvmField
    var lambda_114: Function2<Composer, Int, Unit> =
        composableLambdaInstance(-1644535631, false, `ComposableSingletons$SettingsScreenKt$18`.INSTANCE) as Function2<Composer, Int, Unit>

    fun `getLambda_1$app_debug`(): Function2<Composer, Int, Unit> {
        // Calling any getter first needs the object itself, so the first call builds all 114
        // wrappers at once, not only this one.
        return lambda_1
    }

    /**
     * Returns lambda_2, which wraps $27, so the number in the getter's name does not match the
     * wrapped class suffix.
     */
    fun `getLambda_2$app_debug`(): Function2<Composer, Int, Unit> {
        return lambda_2
    }

    fun `getLambda_3$app_debug`(): Function2<Composer, Int, Unit> {
        return lambda_3
    }

    fun `getLambda_4$app_debug`(): Function2<Composer, Int, Unit> {
        return lambda_4
    }

    fun `getLambda_5$app_debug`(): Function2<Composer, Int, Unit> {
        return lambda_5
    }

    fun `getLambda_6$app_debug`(): Function2<Composer, Int, Unit> {
        return lambda_6
    }

    fun `getLambda_7$app_debug`(): Function2<Composer, Int, Unit> {
        return lambda_7
    }

    fun `getLambda_8$app_debug`(): Function2<Composer, Int, Unit> {
        return lambda_8
    }

    fun `getLambda_9$app_debug`(): Function2<Composer, Int, Unit> {
        return lambda_9
    }

    /**
     * Returns lambda_10, which wraps $2. Callers invoke it with only a Composer and flags.
     */
    fun `getLambda_10$app_debug`(): Function2<Composer, Int, Unit> {
        return lambda_10
    }

    /**
     * Returns a RowScope-receiver value. Nothing is bound here, so the caller still supplies the
     * RowScope, the Composer and the flags when invoking it.
     */
    fun `getLambda_11$app_debug`(): Function3<RowScope, Composer, Int, Unit> {
        return lambda_11
    }

    fun `getLambda_12$app_debug`(): Function3<RowScope, Composer, Int, Unit> {
        return lambda_12
    }

    fun `getLambda_13$app_debug`(): Function3<RowScope, Composer, Int, Unit> {
        return lambda_13
    }

    fun `getLambda_14$app_debug`(): Function2<Composer, Int, Unit> {
        return lambda_14
    }

    fun `getLambda_15$app_debug`(): Function2<Composer, Int, Unit> {
        return lambda_15
    }

    fun `getLambda_16$app_debug`(): Function2<Composer, Int, Unit> {
        return lambda_16
    }

    fun `getLambda_17$app_debug`(): Function2<Composer, Int, Unit> {
        return lambda_17
    }

    fun `getLambda_18$app_debug`(): Function2<Composer, Int, Unit> {
        return lambda_18
    }

    /**
     * Returns lambda_19, the RowScope field that ends the run from $19 to $26.
     */
    fun `getLambda_19$app_debug`(): Function3<RowScope, Composer, Int, Unit> {
        return lambda_19
    }

    fun `getLambda_20$app_debug`(): Function3<RowScope, Composer, Int, Unit> {
        return lambda_20
    }

    fun `getLambda_21$app_debug`(): Function2<Composer, Int, Unit> {
        return lambda_21
    }

    fun `getLambda_22$app_debug`(): Function2<Composer, Int, Unit> {
        return lambda_22
    }

    fun `getLambda_23$app_debug`(): Function2<Composer, Int, Unit> {
        return lambda_23
    }

    fun `getLambda_24$app_debug`(): Function2<Composer, Int, Unit> {
        return lambda_24
    }

    fun `getLambda_25$app_debug`(): Function2<Composer, Int, Unit> {
        return lambda_25
    }

    fun `getLambda_26$app_debug`(): Function2<Composer, Int, Unit> {
        return lambda_26
    }

    fun `getLambda_27$app_debug`(): Function2<Composer, Int, Unit> {
        return lambda_27
    }

    fun `getLambda_28$app_debug`(): Function2<Composer, Int, Unit> {
        return lambda_28
    }

    fun `getLambda_29$app_debug`(): Function2<Composer, Int, Unit> {
        return lambda_29
    }

    fun `getLambda_30$app_debug`(): Function3<RowScope, Composer, Int, Unit> {
        return lambda_30
    }

    fun `getLambda_31$app_debug`(): Function3<RowScope, Composer, Int, Unit> {
        return lambda_31
    }

    /**
     * Returns the lone ColumnScope field, whose result fits only a slot with a Column receiver.
     */
    fun `getLambda_32$app_debug`(): Function3<ColumnScope, Composer, Int, Unit> {
        return lambda_32
    }

    fun `getLambda_33$app_debug`(): Function2<Composer, Int, Unit> {
        return lambda_33
    }

    fun `getLambda_34$app_debug`(): Function2<Composer, Int, Unit> {
        return lambda_34
    }

    fun `getLambda_35$app_debug`(): Function2<Composer, Int, Unit> {
        return lambda_35
    }

    fun `getLambda_36$app_debug`(): Function2<Composer, Int, Unit> {
        return lambda_36
    }

    fun `getLambda_37$app_debug`(): Function2<Composer, Int, Unit> {
        return lambda_37
    }

    fun `getLambda_38$app_debug`(): Function3<RowScope, Composer, Int, Unit> {
        return lambda_38
    }

    fun `getLambda_39$app_debug`(): Function2<Composer, Int, Unit> {
        return lambda_39
    }

    fun `getLambda_40$app_debug`(): Function2<Composer, Int, Unit> {
        return lambda_40
    }

    fun `getLambda_41$app_debug`(): Function3<RowScope, Composer, Int, Unit> {
        return lambda_41
    }

    fun `getLambda_42$app_debug`(): Function2<Composer, Int, Unit> {
        return lambda_42
    }

    fun `getLambda_43$app_debug`(): Function3<RowScope, Composer, Int, Unit> {
        return lambda_43
    }

    fun `getLambda_44$app_debug`(): Function3<RowScope, Composer, Int, Unit> {
        return lambda_44
    }

    fun `getLambda_45$app_debug`(): Function2<Composer, Int, Unit> {
        return lambda_45
    }

    fun `getLambda_46$app_debug`(): Function2<Composer, Int, Unit> {
        return lambda_46
    }

    fun `getLambda_47$app_debug`(): Function3<RowScope, Composer, Int, Unit> {
        return lambda_47
    }

    fun `getLambda_48$app_debug`(): Function3<RowScope, Composer, Int, Unit> {
        return lambda_48
    }

    fun `getLambda_49$app_debug`(): Function2<Composer, Int, Unit> {
        return lambda_49
    }

    fun `getLambda_50$app_debug`(): Function2<Composer, Int, Unit> {
        return lambda_50
    }

    fun `getLambda_51$app_debug`(): Function3<RowScope, Composer, Int, Unit> {
        return lambda_51
    }

    fun `getLambda_52$app_debug`(): Function3<RowScope, Composer, Int, Unit> {
        return lambda_52
    }

    fun `getLambda_53$app_debug`(): Function3<RowScope, Composer, Int, Unit> {
        return lambda_53
    }

    /**
     * Returns lambda_54, one of the five consecutive RowScope fields from lambda_51 to lambda_55.
     */
    fun `getLambda_54$app_debug`(): Function3<RowScope, Composer, Int, Unit> {
        return lambda_54
    }

    fun `getLambda_55$app_debug`(): Function3<RowScope, Composer, Int, Unit> {
        return lambda_55
    }

    fun `getLambda_56$app_debug`(): Function2<Composer, Int, Unit> {
        return lambda_56
    }

    fun `getLambda_57$app_debug`(): Function3<RowScope, Composer, Int, Unit> {
        return lambda_57
    }

    fun `getLambda_58$app_debug`(): Function2<Composer, Int, Unit> {
        return lambda_58
    }

    fun `getLambda_59$app_debug`(): Function3<RowScope, Composer, Int, Unit> {
        return lambda_59
    }

    fun `getLambda_60$app_debug`(): Function2<Composer, Int, Unit> {
        return lambda_60
    }

    fun `getLambda_61$app_debug`(): Function3<RowScope, Composer, Int, Unit> {
        return lambda_61
    }

    fun `getLambda_62$app_debug`(): Function2<Composer, Int, Unit> {
        return lambda_62
    }

    fun `getLambda_63$app_debug`(): Function2<Composer, Int, Unit> {
        return lambda_63
    }

    fun `getLambda_64$app_debug`(): Function3<RowScope, Composer, Int, Unit> {
        return lambda_64
    }

    fun `getLambda_65$app_debug`(): Function3<RowScope, Composer, Int, Unit> {
        return lambda_65
    }

    fun `getLambda_66$app_debug`(): Function2<Composer, Int, Unit> {
        return lambda_66
    }

    fun `getLambda_67$app_debug`(): Function2<Composer, Int, Unit> {
        return lambda_67
    }

    fun `getLambda_68$app_debug`(): Function2<Composer, Int, Unit> {
        return lambda_68
    }

    fun `getLambda_69$app_debug`(): Function2<Composer, Int, Unit> {
        return lambda_69
    }

    fun `getLambda_70$app_debug`(): Function2<Composer, Int, Unit> {
        return lambda_70
    }

    fun `getLambda_71$app_debug`(): Function2<Composer, Int, Unit> {
        return lambda_71
    }

    fun `getLambda_72$app_debug`(): Function2<Composer, Int, Unit> {
        return lambda_72
    }

    fun `getLambda_73$app_debug`(): Function2<Composer, Int, Unit> {
        return lambda_73
    }

    fun `getLambda_74$app_debug`(): Function2<Composer, Int, Unit> {
        return lambda_74
    }

    fun `getLambda_75$app_debug`(): Function3<RowScope, Composer, Int, Unit> {
        return lambda_75
    }

    fun `getLambda_76$app_debug`(): Function3<RowScope, Composer, Int, Unit> {
        return lambda_76
    }

    fun `getLambda_77$app_debug`(): Function3<RowScope, Composer, Int, Unit> {
        return lambda_77
    }

    fun `getLambda_78$app_debug`(): Function2<Composer, Int, Unit> {
        return lambda_78
    }

    fun `getLambda_79$app_debug`(): Function3<RowScope, Composer, Int, Unit> {
        return lambda_79
    }

    fun `getLambda_80$app_debug`(): Function3<RowScope, Composer, Int, Unit> {
        return lambda_80
    }

    fun `getLambda_81$app_debug`(): Function2<Composer, Int, Unit> {
        return lambda_81
    }

    fun `getLambda_82$app_debug`(): Function3<RowScope, Composer, Int, Unit> {
        return lambda_82
    }

    fun `getLambda_83$app_debug`(): Function3<RowScope, Composer, Int, Unit> {
        return lambda_83
    }

    fun `getLambda_84$app_debug`(): Function2<Composer, Int, Unit> {
        return lambda_84
    }

    fun `getLambda_85$app_debug`(): Function2<Composer, Int, Unit> {
        return lambda_85
    }

    fun `getLambda_86$app_debug`(): Function2<Composer, Int, Unit> {
        return lambda_86
    }

    fun `getLambda_87$app_debug`(): Function2<Composer, Int, Unit> {
        return lambda_87
    }

    fun `getLambda_88$app_debug`(): Function2<Composer, Int, Unit> {
        return lambda_88
    }

    fun `getLambda_89$app_debug`(): Function2<Composer, Int, Unit> {
        return lambda_89
    }

    /**
     * Returns lambda_90, whose class $105 begins the run that ends at lambda_99.
     */
    fun `getLambda_90$app_debug`(): Function3<RowScope, Composer, Int, Unit> {
        return lambda_90
    }

    fun `getLambda_91$app_debug`(): Function3<RowScope, Composer, Int, Unit> {
        return lambda_91
    }

    fun `getLambda_92$app_debug`(): Function2<Composer, Int, Unit> {
        return lambda_92
    }

    fun `getLambda_93$app_debug`(): Function2<Composer, Int, Unit> {
        return lambda_93
    }

    fun `getLambda_94$app_debug`(): Function3<RowScope, Composer, Int, Unit> {
        return lambda_94
    }

    fun `getLambda_95$app_debug`(): Function3<RowScope, Composer, Int, Unit> {
        return lambda_95
    }

    fun `getLambda_96$app_debug`(): Function2<Composer, Int, Unit> {
        return lambda_96
    }

    fun `getLambda_97$app_debug`(): Function2<Composer, Int, Unit> {
        return lambda_97
    }

    fun `getLambda_98$app_debug`(): Function2<Composer, Int, Unit> {
        return lambda_98
    }

    fun `getLambda_99$app_debug`(): Function3<RowScope, Composer, Int, Unit> {
        return lambda_99
    }

    /**
     * Returns lambda_100, the first of the fields that wrap the low-numbered classes from $3
     * onward.
     */
    fun `getLambda_100$app_debug`(): Function3<RowScope, Composer, Int, Unit> {
        return lambda_100
    }

    fun `getLambda_101$app_debug`(): Function3<RowScope, Composer, Int, Unit> {
        return lambda_101
    }

    fun `getLambda_102$app_debug`(): Function3<RowScope, Composer, Int, Unit> {
        return lambda_102
    }

    fun `getLambda_103$app_debug`(): Function3<RowScope, Composer, Int, Unit> {
        return lambda_103
    }

    fun `getLambda_104$app_debug`(): Function2<Composer, Int, Unit> {
        return lambda_104
    }

    fun `getLambda_105$app_debug`(): Function2<Composer, Int, Unit> {
        return lambda_105
    }

    fun `getLambda_106$app_debug`(): Function2<Composer, Int, Unit> {
        return lambda_106
    }

    fun `getLambda_107$app_debug`(): Function2<Composer, Int, Unit> {
        return lambda_107
    }

    fun `getLambda_108$app_debug`(): Function2<Composer, Int, Unit> {
        return lambda_108
    }

    fun `getLambda_109$app_debug`(): Function2<Composer, Int, Unit> {
        return lambda_109
    }

    /**
     * Returns lambda_110, which wraps $14.
     */
    fun `getLambda_110$app_debug`(): Function2<Composer, Int, Unit> {
        return lambda_110
    }

    fun `getLambda_111$app_debug`(): Function3<RowScope, Composer, Int, Unit> {
        return lambda_111
    }

    fun `getLambda_112$app_debug`(): Function3<RowScope, Composer, Int, Unit> {
        return lambda_112
    }

    fun `getLambda_113$app_debug`(): Function2<Composer, Int, Unit> {
        return lambda_113
    }

    /**
     * Returns the last field, lambda_114, which wraps $18. Like every getter here it reads the
     * field each time, so it reflects any reassignment made since initialization.
     */
    fun `getLambda_114$app_debug`(): Function2<Composer, Int, Unit> {
        // Returns a plain reference without checks. If an earlier caller assigned another function
        // to lambda_114, that function is what comes back, not the wrapper built above.
        return lambda_114
    }
}
