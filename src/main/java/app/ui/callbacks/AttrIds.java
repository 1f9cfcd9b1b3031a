/*
 * Holds a fixed set of int arrays, exposed as public static final fields and filled once when the
 * class is initialized. Five arrays, attrGroupV to attrGroupZ, get their values at the
 * declaration; every other array is a blank final filled in the static block, so all of them are
 * set before any code can read the class. Every array lists its values in ascending order, and
 * several neighbouring groups split one run of consecutive values between them. Lengths run from 0
 * (attrGroupUpperH) to 12 (attrGroupUpperB and attrGroupUpperC).
 */
package app.ui.callbacks;

/**
 * Declared abstract, so it cannot be instantiated directly; all of its fields are static and are
 * reached through the class name.
 */
public abstract class AttrIds {
    /**
     * Only the array references are final; the elements stay writable, and because each array is
     * one shared instance, a write through any field is seen by every reader, so the contents are
     * to be treated as read-only.
     */
    public static final int[] attrGroupA;
    public static final int[] attrGroupA0;
    public static final int[] attrGroupB;
    public static final int[] attrGroupB0;
    public static final int[] attrGroupC;
    public static final int[] attrGroupC0;
    public static final int[] attrGroupD;
    public static final int[] attrGroupD0;
    public static final int[] attrGroupE;
    public static final int[] attrGroupE0;
    public static final int[] attrGroupF;
    public static final int[] attrGroupF0;
    public static final int[] attrGroupG;
    public static final int[] attrGroupG0;
    public static final int[] attrGroupH;
    public static final int[] attrGroupH0;
    public static final int[] attrGroupI;
    public static final int[] attrGroupI0;
    public static final int[] attrGroupJ;
    public static final int[] attrGroupJ0;
    public static final int[] attrGroupK;
    public static final int[] attrGroupK0;
    public static final int[] attrGroupL;
    public static final int[] attrGroupL0;
    public static final int[] attrGroupM;
    public static final int[] attrGroupM0;
    public static final int[] attrGroupN;
    public static final int[] attrGroupN0;
    public static final int[] attrGroupO;
    public static final int[] attrGroupP;
    public static final int[] attrGroupQ;
    public static final int[] attrGroupR;
    public static final int[] attrGroupS;
    public static final int[] attrGroupT;
    public static final int[] attrGroupU;
    public static final int[] attrGroupUpperA;
    public static final int[] attrGroupUpperB;
    public static final int[] attrGroupUpperC;
    public static final int[] attrGroupUpperD;
    public static final int[] attrGroupUpperE;
    public static final int[] attrGroupUpperF;
    public static final int[] attrGroupUpperG;
    public static final int[] attrGroupUpperH;
    public static final int[] attrGroupUpperI;
    public static final int[] attrGroupUpperJ;
    public static final int[] attrGroupUpperK;
    public static final int[] attrGroupUpperL;
    public static final int[] attrGroupUpperM;
    public static final int[] attrGroupUpperN;
    public static final int[] attrGroupUpperO;
    public static final int[] attrGroupUpperP;
    public static final int[] attrGroupUpperQ;
    public static final int[] attrGroupUpperR;
    public static final int[] attrGroupUpperS;
    public static final int[] attrGroupUpperT;
    public static final int[] attrGroupUpperU;
    public static final int[] attrGroupUpperV;
    public static final int[] attrGroupUpperW;
    public static final int[] attrGroupUpperX;
    public static final int[] attrGroupUpperY;
    public static final int[] attrGroupUpperZ;
    /**
     * Java runs static field initializers and static blocks in textual order, so these five run
     * before the block below; no array in the block refers to them, so moving them would change no
     * value.
     */
    public static final int[] attrGroupV = {2130969475, 2130969476, 2130969477, 2130969478, 2130969479, 2130969480, 2130969481, 2130969482, 2130969483};
    public static final int[] attrGroupW = {2130968593, 2130968594, 2130968595};
    public static final int[] attrGroupX = {2130969520, 2130969521, 2130969522};
    public static final int[] attrGroupY = {2130969534, 2130969535, 2130969536, 2130969537, 2130969538, 2130969539, 2130969540};
    public static final int[] attrGroupZ = {2130969541, 2130969542, 2130969543, 2130969548};

    static {
        // The order of assignments here does not affect any value, since each array is built from
        // literals alone; the compiler does require every blank final above to be assigned exactly
        // once, so adding a field without a line here, or assigning one twice, fails to compile.
        attrGroupJ0 = new int[]{2130970123, 2130970124, 2130970125, 2130970126};
        attrGroupK0 = new int[]{2130970196};
        attrGroupL0 = new int[]{2130970197};
        attrGroupM0 = new int[]{2130970198};
        attrGroupN0 = new int[]{2130970300, 2130970301};
        attrGroupA = new int[]{2130968656, 2130968657, 2130968658};
        attrGroupB = new int[]{2130968665, 2130968666, 2130968667, 2130968668, 2130968669, 2130968670, 2130968671, 2130968672, 2130968673};
        attrGroupC = new int[]{2130968576, 2130968577, 2130968674, 2130968675, 2130968676, 2130968677, 2130968678, 2130968679, 2130968680};
        attrGroupD = new int[]{2130968659, 2130968660, 2130968661, 2130968662, 2130968663, 2130968681};
        attrGroupE = new int[]{2130968776, 2130968777};
        attrGroupF = new int[]{2130968772, 2130968773, 2130968774, 2130968775};
        attrGroupG = new int[]{2130968987};
        attrGroupH = new int[]{2130968578, 2130968579};
        attrGroupI = new int[]{2130969009};
        // attrGroupJ holds 2130968580 to 2130968582 and 2130968588 to 2130968592; the gap
        // 2130968583 to 2130968587 is split between attrGroupK (two values) and attrGroupL
        // (three), so the three arrays together cover 2130968580 to 2130968592 with each value
        // once.
        attrGroupJ = new int[]{2130968580, 2130968581, 2130968582, 2130968588, 2130968589, 2130968590, 2130968591, 2130968592};
        attrGroupK = new int[]{2130968583, 2130968584};
        attrGroupL = new int[]{2130968585, 2130968586, 2130968587};
        // attrGroupM takes 2130969107 to 2130969111 plus 2130969118, and attrGroupN takes the six
        // values between, 2130969112 to 2130969117; attrGroupO, attrGroupP and attrGroupQ cover
        // the preceding run, 2130969092 to 2130969106, without gaps.
        attrGroupM = new int[]{2130969107, 2130969108, 2130969109, 2130969110, 2130969111, 2130969118};
        attrGroupN = new int[]{2130969112, 2130969113, 2130969114, 2130969115, 2130969116, 2130969117};
        attrGroupO = new int[]{2130969092, 2130969093, 2130969094, 2130969095, 2130969096, 2130969097};
        attrGroupP = new int[]{2130969098, 2130969099, 2130969100, 2130969101, 2130969102, 2130969103};
        attrGroupQ = new int[]{2130969104, 2130969105, 2130969106};
        // attrGroupR and attrGroupS interleave: at every index the two arrays hold values exactly
        // one apart, for example 2130969119 and 2130969120 at index 0, and 2130969122 and
        // 2130969121 at index 1.
        attrGroupR = new int[]{2130969119, 2130969122, 2130969139, 2130969141, 2130970387};
        attrGroupS = new int[]{2130969120, 2130969121, 2130969140, 2130969142, 2130970388};
        attrGroupT = new int[]{2130969134, 2130969135, 2130969136, 2130969137};
        attrGroupU = new int[]{2130969466, 2130969467, 2130969468, 2130969469, 2130969470, 2130969471, 2130969472, 2130969473};
        attrGroupUpperA = new int[]{2130969544, 2130969545, 2130969546, 2130969547};
        attrGroupUpperB = new int[]{2130969549, 2130969550, 2130969551, 2130969552, 2130969553, 2130969554, 2130969555, 2130969556, 2130969557, 2130969558, 2130969559, 2130969981};
        attrGroupUpperC = new int[]{2130969560, 2130969561, 2130969562, 2130969563, 2130969564, 2130969565, 2130969566, 2130969567, 2130969568, 2130969569, 2130969570, 2130969982};
        attrGroupUpperD = new int[]{2130969585, 2130969586, 2130969587, 2130969588, 2130969589, 2130969590, 2130969591, 2130969592, 2130969593, 2130969594};
        attrGroupUpperE = new int[]{2130969571, 2130969572, 2130969573, 2130969574, 2130969575, 2130969576, 2130969577};
        attrGroupUpperF = new int[]{2130969578, 2130969579, 2130969580, 2130969581, 2130969582, 2130969583, 2130969584};
        attrGroupUpperG = new int[]{2130969595, 2130969596, 2130969597, 2130969598, 2130969599, 2130969600, 2130969601, 2130969602, 2130969603, 2130969604};
        // attrGroupUpperH is empty: a loop over it runs no times, and reading any index, even 0,
        // throws ArrayIndexOutOfBoundsException.
        attrGroupUpperH = new int[0];
        attrGroupUpperI = new int[]{2130969605};
        attrGroupUpperJ = new int[]{2130969606, 2130969607, 2130969608, 2130969609, 2130969610, 2130969611, 2130969612, 2130969613, 2130969614};
        attrGroupUpperK = new int[]{2130969615, 2130969616, 2130969617, 2130969618, 2130969619, 2130969620, 2130969621, 2130969622, 2130969623};
        attrGroupUpperL = new int[]{2130969624, 2130969625, 2130969626, 2130969627, 2130969628, 2130969629};
        attrGroupUpperM = new int[]{2130969630, 2130969631, 2130969632, 2130969633, 2130969634};
        attrGroupUpperN = new int[]{2130969635, 2130969636, 2130969637, 2130969638, 2130969639, 2130969640, 2130969641};
        attrGroupUpperO = new int[]{2130969646, 2130969647, 2130969648, 2130969649, 2130969650, 2130969651, 2130969663};
        attrGroupUpperP = new int[]{2130969642, 2130969643, 2130969644, 2130969645};
        attrGroupUpperQ = new int[]{2130969652, 2130969653, 2130969654, 2130969655, 2130969656, 2130969657, 2130969658, 2130969659, 2130969660, 2130969661, 2130969662};
        attrGroupUpperR = new int[]{2130969664, 2130969665, 2130969666, 2130969667, 2130969668};
        attrGroupUpperS = new int[]{2130968830, 2130968832, 2130970502};
        // attrGroupUpperT skips 2130969817 to 2130969820, which attrGroupUpperU holds, so the two
        // together cover 2130969815 to 2130969829, fifteen values, each once.
        attrGroupUpperT = new int[]{2130969815, 2130969816, 2130969821, 2130969822, 2130969823, 2130969824, 2130969825, 2130969826, 2130969827, 2130969828, 2130969829};
        attrGroupUpperU = new int[]{2130969817, 2130969818, 2130969819, 2130969820};
        attrGroupUpperV = new int[]{2130969830, 2130969831, 2130969832};
        attrGroupUpperW = new int[]{2130969833, 2130969834, 2130969835};
        attrGroupUpperX = new int[]{2130969844, 2130969845, 2130969846};
        attrGroupUpperY = new int[]{2130969870, 2130969871, 2130969872, 2130969873};
        attrGroupUpperZ = new int[]{2130968596, 2130969858, 2130969859, 2130969860, 2130969861, 2130969862};
        attrGroupA0 = new int[]{2130969864, 2130969865, 2130969866, 2130969867, 2130969868, 2130969869};
        // attrGroupB0 and attrGroupC0 split 2130969874 to 2130969881: C0 takes 2130969875 to
        // 2130969878, and B0 takes the first value and the last three.
        attrGroupB0 = new int[]{2130969874, 2130969879, 2130969880, 2130969881};
        attrGroupC0 = new int[]{2130969875, 2130969876, 2130969877, 2130969878};
        attrGroupD0 = new int[]{2130969882, 2130969883};
        // attrGroupE0 and attrGroupF0 interleave over 2130969884 to 2130969901: E0's ten values
        // and F0's eight fill those eighteen values with none shared; for example, 2130969886 is
        // in F0 and 2130969887 is in E0.
        attrGroupE0 = new int[]{2130969884, 2130969885, 2130969887, 2130969889, 2130969890, 2130969892, 2130969894, 2130969896, 2130969898, 2130969899};
        attrGroupF0 = new int[]{2130969886, 2130969888, 2130969891, 2130969893, 2130969895, 2130969897, 2130969900, 2130969901};
        attrGroupG0 = new int[]{2130968597};
        attrGroupH0 = new int[]{2130970050};
        attrGroupI0 = new int[]{2130970052};
    }
}
