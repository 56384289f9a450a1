/*
 * Turns a semicolon-separated device command string into display rows. decode splits the string
 * into atoms and tests each against a fixed order of patterns: named commands when a name list is
 * given, then the relay, input-mask, sms, push, call and four-digit register forms. For each atom
 * it records a sequence of type codes and a parameter array in an NlcCommand. humanify runs decode
 * and turns each command's codes and parameters into an NLC holding an icon, localized text, the
 * raw atom and its position. bitToText and getUnit supply the relay-number list and the unit label
 * that humanify puts into the text.
 */
package com.cybelia.hub.view_presenter.multi_command_wizard;

import android.content.Context;

import com.cybelia.hub.R;
import com.cybelia.hub.app.LocalContext;
import com.cybelia.hub.models.NLC;
import com.cybelia.hub.utils.Utils;
import com.zeugmasolutions.localehelper.LocaleHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import timber.log.Timber;

public class NlcParser {

    /**
     * Same as the three-argument form with no name list, so the named-command pattern is never
     * tried and those atoms fall through to the other patterns.
     */
    public static List<NLC> humanify(Context context, String nlcString) {
        return humanify(context, nlcString, null);
    }

    /**
     * cmds holds name prefixes, and an atom that starts with any of them (ignoring case) is tried
     * as a named command first. The first type code picks the branch: 100 relay or mask, 101 unit
     * switch, 102 delay, 103 or 104 minimum or maximum, 105 messaging, 107 named command. Any
     * other code, including 106, shows the raw atom.
     */
    public static List<NLC> humanify(Context context, String nlcString, List<String> cmds) {
        List<NLC> results = new ArrayList<>();
        List<NlcCommand> commands = decode(nlcString, cmds);
        Timber.d(commands.toString());
        // i counts atoms in decode order and becomes each NLC's index, so indices run 0, 1, 2 with
        // no gaps.
        int i = 0;

        // Read once and used only by the delay branch to choose its wording.
        Locale current = LocaleHelper.INSTANCE.getLocale(context);
        for (NlcCommand command :
                commands) {
            NLC nlc = new NLC();

            nlc.setCommand(command.getCommand());
            nlc.setIndex(i);

            // The second code means 1 set all relays (value shown raw), 2 toggle, 3 on, 4 off; for
            // codes 2 to 4 the mask is turned into relay numbers by bitToText.
            if (command.getTypeAt(0) == 100) {
                nlc.setIcon(R.drawable.relay);
                StringBuilder builder = new StringBuilder();
                switch (command.getTypeAt(1)) {
                    case 1:
                        builder.append(context.getString(R.string.nlc_set_all_relays));
                        builder.append(" ");
                        builder.append(command.getParam(0));
                        break;
                    case 2:
                        builder.append(context.getString(R.string.nlc_toggle_relays));
                        builder.append(" ");
                        builder.append(bitToText(command.getParam(0)));
                        break;
                    case 3:
                        builder.append(context.getString(R.string.nlc_turn_on_relays));
                        builder.append(" ");
                        builder.append(bitToText(command.getParam(0)));
                        break;
                    case 4:
                        builder.append(context.getString(R.string.nlc_turn_off_relays));
                        builder.append(" ");
                        builder.append(bitToText(command.getParam(0)));
                        break;
                }

                // Param 4 is the count of comma fields that decode stored: 1 adds nothing, 2 an
                // auto note, 3 repeatedly, and 4 repeat-for using param 3. Example: "y3=0,5" gives
                // codes 100,4 and a count of 2, so the text is the turn-off string, then "3", then
                // the auto-on string.
                switch (Integer.parseInt(command.getParam(4))) {
                    case 2:
                        builder.append(" ");
                        // The auto note is the opposite of the action: turn-off (4) gets auto-on,
                        // and every other action gets auto-off.
                        builder.append(command.getTypeAt(1) == 4 ? context.getString(R.string.nlc_auto_on) : context.getString(R.string.nlc_auto_off));
                        break;
                    case 3:
                        builder.append(" ");
                        builder.append(context.getString(R.string.nlc_repeatedly));
                        break;
                    case 4:
                        builder.append(" ");
                        builder.append(String.format(context.getString(R.string.nlc_repeat_for), command.getParam(3)));
                        break;
                }

                nlc.setText(builder.toString());
            } else if (command.getTypeAt(0) == 101) {
                // The second code is the unit derived from the register's first digit, and the
                // third is the operation chosen from the operator or the relay value.
                String unit = getUnit(context, command.getTypeAt(1));
                String switchTo;

                nlc.setIcon(R.drawable.light_switch);

                switch (command.getTypeAt(2)) {
                    case 1:
                        switchTo = context.getString(R.string.nlc_change_unit);
                        break;
                    case 2:
                        switchTo = context.getString(R.string.nlc_toggle_unit);
                        break;
                    case 3:
                        switchTo = context.getString(R.string.nlc_enable_unit);
                        break;
                    case 4:
                        switchTo = context.getString(R.string.nlc_disable_unit);
                        break;
                    default:
                        switchTo = "";
                }

                // Param 1 is a bit mask here. Example: "1305=1" decodes to codes 101,5,3 and
                // params ["13","16","0"]; 16 has only bit 4 set, so the text is the enable string,
                // the output label and "5".
                nlc.setText(String.format("%s %s %s", switchTo, unit, bitToText(command.getParam(1))));
            } else if (command.getTypeAt(0) == 102) {
                nlc.setIcon(R.drawable.light_switch);
                // Param 1 is the two-digit register id and param 2 the value, both set by decode's
                // non-relay register branch. Example: "1201=0x1F" gives params ["12","01","31"],
                // which shows the output label, Delay 1 and 31.
                String unit = getUnit(context, command.getTypeAt(1));
                // Only the "fa" language gets its own wording and order; every other locale uses
                // the English layout.
                if (current.getLanguage().equals("fa"))
                    nlc.setText(String.format("تاخیر %s %d: %s", unit, Integer.parseInt(command.getParam(1)), command.getParam(2)));
                else
                    nlc.setText(String.format("%s Delay %d: %s", unit, Integer.parseInt(command.getParam(1)), command.getParam(2)));
            } else if (command.getTypeAt(0) == 103 || command.getTypeAt(0) == 104) {
                nlc.setIcon(R.drawable.light_switch);
                // Code 104 comes from registers starting with 5 and is labelled sensor; 103 comes
                // from those starting with 3 and is labelled voltage.
                String unit = context.getString(command.getTypeAt(0) == 104 ? R.string.sensor : R.string.voltage);
                String condity;
                // Code 12 comes from interface digit 4 and shows minimum; 13 (interface 5) shows
                // maximum. Example: "3401=100" shows minimum, voltage, 1 and 100.
                if (command.getTypeAt(1) == 12)
                    condity = context.getString(R.string.minimum);
                else
                    condity = context.getString(R.string.maximum);
                nlc.setText(String.format("%s %s %d: %s", condity, unit.toLowerCase(), Integer.parseInt(command.getParam(1)), command.getParam(2)));
            } else if (command.getTypeAt(0) == 105) {
                if (command.getTypeAt(1) == 14) {
                    nlc.setIcon(R.drawable.ic_speech_bubble);
                    String operatorName = "";

                    // Param 0 is the operator number from sms(N,...) with its comma removed;
                    // decode stores "" when no number was given, and that shows the all-operators
                    // text.
                    if (command.getParam(0) != null && !command.getParam(0).isEmpty()) {
                        operatorName = context.getString(R.string.operator) + " " + command.getParam(0);
                    } else {
                        operatorName = context.getString(R.string.all_operators);
                    }

                    // The sms_to format takes the message first and the operator text second.
                    nlc.setText(String.format(context.getString(R.string.sms_to), command.getParam(1), operatorName));
                } else if (command.getTypeAt(1) == 15) {
                    nlc.setIcon(R.drawable.call);
                    String operatorName = "";

                    // The call operator is null for plain call and call(), so null and empty both
                    // mean all operators.
                    if (command.getParam(0) != null && !command.getParam(0).isEmpty()) {
                        operatorName = context.getString(R.string.operator) + " " + command.getParam(0);
                    } else {
                        operatorName = context.getString(R.string.all_operators);
                    }

                    nlc.setText(String.format(context.getString(R.string.call_op), operatorName));
                } else if (command.getTypeAt(1) == 16) {
                    nlc.setIcon(R.drawable.tmenu_notification);
                    // A push command has a single parameter, the message.
                    nlc.setText(String.format(context.getString(R.string.notification_to_), command.getParam(0)));
                }
            } else if (command.getTypeAt(0) == 107) {

                // Params 1 to 4 are the optional arguments inside the parentheses; null groups are
                // skipped, so only the arguments actually given are joined.
                List<String> params = new ArrayList<>();
                for (int x = 1; x < 5; x++) {
                    if (command.getParam(x) != null) {
                        params.add(command.getParam(x));
                    }
                }

                StringBuilder builder = new StringBuilder();
                builder.append(command.getParam(0));

                if (!params.isEmpty()) {
                    builder.append("(");
                    builder.append(String.join(",", params));
                    builder.append(")");
                }

                // Param 5 is the optional trailing ",N" duration. Example: "fan(on,2),10" shows
                // fan(on,2), then 10, then the seconds string.
                if (command.getParam(5) != null) {
                    // Append duration info
                    int duration = -1;
                    // The pattern also accepts a one-decimal duration such as 2.5, which parseInt
                    // rejects; duration then stays -1 and is shown as "?".
                    try {
                        duration = Integer.parseInt(command.getParam(5));
                    } catch (Exception e) {
                    }

                    // A zero duration adds nothing to the text.
                    if (duration != 0) {
                        builder.append(" ");
                        builder.append(duration == -1 ? "?" : duration);
                        builder.append(" ");
                        builder.append(context.getString(R.string.second));
                    }
                }

                nlc.setIcon(R.drawable.todo);
                nlc.setText(builder.toString());
            } else {
                // Covers code 106 and anything else unrecognized: the raw atom is shown unchanged.
                nlc.setIcon(R.drawable.ic_info);
                nlc.setText(command.getCommand());
            }

            results.add(nlc);

            i++;
        }

        return results;
    }

    /**
     * Always returns an empty string.
     */
    public static String encode() {
        String nlcString = "";

        return nlcString;
    }

    /**
     * Decodes with no name list, so the named-command pattern is never tried.
     */
    public static List<NlcCommand> decode(String nlcString) {
        return decode(nlcString, null);
    }

    /**
     * Returns one NlcCommand per semicolon-separated atom, in order, and an empty string gives an
     * empty list. A trailing semicolon adds no entry, because split drops trailing empty strings.
     */
    public static List<NlcCommand> decode(String nlcString, List<String> cmds) {
        Timber.d("Decoding: %s", nlcString);

        List<NlcCommand> commands = new ArrayList<>();

        if (nlcString.length() > 0) {
            String[] atoms = nlcString.split(";");

            // 107
            final Pattern MULTI_COMMAND_REGEX_PATTERN = Pattern.compile("^(\\w+)(\\(([\\u0600-\\u06FFa-zA-Z0-9_ -]+)?(\\,([\\u0600-\\u06FFa-zA-Z0-9_ -]+))?(\\,([\\u0600-\\u06FFa-zA-Z0-9_ -]+))?(\\,([\\u0600-\\u06FFa-zA-Z0-9_ -]+))?\\))?(,([0-9]+(\\.[0-9])?))?$", Pattern.CASE_INSENSITIVE);
            // 100
            final Pattern RELAY_REGEX_PATTERN = Pattern.compile("^(y\\d+=[1|0],[0-9]*[.]?[0-9]+,[0-9]*[.]?[0-9]+,\\d+)|(y\\d+=[1|0],[0-9]*[.]?[0-9]+,[0-9]*[.]?[0-9]+)|(y\\d+=[1|0],[0-9]*[.]?[0-9]+)|(y\\d+=[1|0])$", Pattern.CASE_INSENSITIVE);
            // Matches y followed by =, &, | or ! and a decimal or 0x-hex mask, then up to three
            // optional comma fields.
            final Pattern INPUT_REGEX_PATTERN = Pattern.compile("^((y[\\=|\\&|\\||\\!]0x[a-zA-Z0-9]+)|(y[\\=|\\&|\\||\\!]\\d+))(,[0-9]*[.]?[0-9]+)?(,[0-9]*[.]?[0-9]+)?(,\\d+)?$", Pattern.CASE_INSENSITIVE);
            // Group 1 is an optional operator number with its trailing comma; group 2 is the
            // message.
            final Pattern SMS_REGEX_PATTERN = Pattern.compile("^sms\\((\\d+,)?(.+)\\)$", Pattern.CASE_INSENSITIVE);
            final Pattern PUSH_REGEX_PATTERN = Pattern.compile("^push\\((.+)\\)$", Pattern.CASE_INSENSITIVE);
            // Accepts call, callN, call(N) and call(); the number lands in group 2 or group 3.
            final Pattern CALL_REGEX_PATTERN = Pattern.compile("^call((\\d+)|\\((\\d+)\\)|\\(\\))?$", Pattern.CASE_INSENSITIVE);
            // Four digits (first digit the kind, second the interface, last two the id), then one
            // of = | & !, an optional 0x, and a value that may have a fraction. Unlike the other
            // patterns, this one is case-sensitive.
            final Pattern REGISTERS_REGEX_PATTERN = Pattern.compile("^(\\d{4})(\\=|\\||\\&|\\!)(0x)?([a-zA-Z0-9]+(\\.[0-9]+)?)$");

            for (String atom :
                    atoms) {
                NlcCommand command = new NlcCommand();
                // The raw atom is kept so humanify can show it for unrecognized commands.
                command.setCommand(atom); // Original command

                // Let's check to see if this is a multi command
                if (cmds != null && !cmds.isEmpty()) {
                    // found is set when the atom begins with any listed name, ignoring case.
                    boolean found = false;
                    for (String cmd :
                            cmds) {
                        if (atom.toLowerCase().startsWith(cmd.toLowerCase())) {
                            found = true;
                            break;
                        }
                    }

                    // Check compat
                    int ver = Utils.verToInt(LocalContext.getInstance().currentDeviceVersion);
                    // Atoms with parentheses are tried as named commands only when the device
                    // version value is -1 or at least 50200; atoms without parentheses are tried
                    // at any version.
                    if (found && (ver == -1 || ver >= 50200 || !atom.contains("("))) {
                        Matcher multiCommandMatcher = MULTI_COMMAND_REGEX_PATTERN.matcher(atom);
                        // The named-command pattern reads a word, up to four parenthesized
                        // arguments and an optional ",N" or ",N.N" duration. Groups 3, 5, 7 and 9
                        // are the arguments and group 11 the duration, and unset groups stay null
                        // for humanify to skip. If the match fails, the atom goes on to the other
                        // patterns.
                        if (multiCommandMatcher.find()) {
                            command.addType(107);
                            command.setParams(new String[]{
                                    multiCommandMatcher.group(1),
                                    multiCommandMatcher.group(3),
                                    multiCommandMatcher.group(5),
                                    multiCommandMatcher.group(7),
                                    multiCommandMatcher.group(9),
                                    multiCommandMatcher.group(11)
                            });

                            commands.add(command);

                            // continue skips the shared add at the end of the loop, so the command
                            // is added only once.
                            continue;
                        }
                    }
                }

                // The relay form is y<n>=1 or y<n>=0 followed by up to three more comma fields.
                Matcher relayMatcher = RELAY_REGEX_PATTERN.matcher(atom);
                if (relayMatcher.find()) {
                    command.addType(100);

                    String[] rawParams = atom.split("=");

                    // data[0] is the on/off flag, and the remaining entries are the optional
                    // fields.
                    String[] data = rawParams[1].split(",");

                    command.addType(data[0].equals("1") ? 3 : 4);
                    String[] params = new String[5];
                    // Relay n becomes the one-bit mask 2^(n-1), so y3 gives 4, which bitToText
                    // turns back into "3".
                    params[0] = String.valueOf((int) Math.pow(2, Integer.parseInt(rawParams[0].substring(1)) - 1));

                    if (data.length > 1) {
                        for (int i = 1; i < data.length; i++) {
                            params[i] = data[i];
                        }
                    }

                    // The count of comma fields includes the flag, and humanify reads it to pick
                    // the suffix; params 1 to 3 stay null when absent.
                    params[4] = String.valueOf(data.length);

                    command.setParams(params);
                } else {
                    Matcher inputMatcher = INPUT_REGEX_PATTERN.matcher(atom);
                    if (inputMatcher.find()) {
                        command.addType(100);

                        String input = inputMatcher.group(1);
                        // The operator character after y maps = to set all (1), ! to toggle (2), |
                        // to on (3) and & to off (4), the same codes the register form uses.
                        switch (input.charAt(1)) {
                            case '=':
                                command.addType(1);
                                break;
                            case '&':
                                command.addType(4);
                                break;
                            case '|':
                                command.addType(3);
                                break;
                            case '!':
                                command.addType(2);
                                break;
                        }

                        input = input.substring(2);
                        int radix = 10;
                        if (input.startsWith("0x")) {
                            input = input.substring(2);
                            radix = 16;
                        }

                        // The mask is stored in decimal whatever its base. Example: "y|0x5,10"
                        // gives codes 100,3 and params ["5","10",null,null,"2"].
                        input = String.valueOf(Long.parseLong(input, radix));

                        // The whole atom is split on commas, so field 0 is the operator part and
                        // fields 1 to 3 are the optional values, mirroring the relay form.
                        String[] rawParams = atom.split(",");

                        String[] params = new String[5];
                        params[0] = input;

                        if (rawParams.length > 1) {
                            for (int i = 1; i < rawParams.length; i++) {
                                params[i] = rawParams[i];
                            }
                        }

                        params[4] = String.valueOf(rawParams.length);

                        command.setParams(params);
                    } else {
                        Matcher smsMatcher = SMS_REGEX_PATTERN.matcher(atom);

                        if (smsMatcher.find()) {
                            command.addType(105);
                            command.addType(14);

                            // The trailing comma is cut from the operator group, and without a
                            // group the operator is "". Example: "sms(2,hello)" gives
                            // ["2","hello"].
                            command.setParams(new String[]{
                                    smsMatcher.group(1) != null && !smsMatcher.group(1).isEmpty() ? smsMatcher.group(1).substring(0, smsMatcher.group(1).length() - 1) : "",
                                    smsMatcher.group(2) // Message
                            });
                        } else {

                            Matcher pushMatcher = PUSH_REGEX_PATTERN.matcher(atom);
                            if (pushMatcher.find()) {
                                command.addType(105);
                                command.addType(16);

                                command.setParams(new String[]{
                                        pushMatcher.group(1) // Message
                                });
                            } else {
                                Matcher callMatcher = CALL_REGEX_PATTERN.matcher(atom);
                                if (callMatcher.find()) {
                                    // op is null for plain call and for call().
                                    String op = callMatcher.group(2);
                                    if (op == null || op.isEmpty()) {
                                        op = callMatcher.group(3);
                                    }
                                    command.addType(105);
                                    command.addType(15);

                                    command.setParams(new String[]{
                                            op
                                    });
                                } else {
                                    Matcher registersMatcher = REGISTERS_REGEX_PATTERN.matcher(atom);
                                    if (registersMatcher.find()) {
                                        String register = registersMatcher.group(1);
                                        String operator = registersMatcher.group(2);
                                        String hex = registersMatcher.group(3);
                                        String data = registersMatcher.group(4);

                                        // For "1305", the first digit is 1, the interface 3 and
                                        // the id 05.
                                        char rFirstDigit = register.charAt(0);
                                        char rInterface = register.charAt(1);


                                        // Interface 3 is a switch (101) and interface 2 a delay
                                        // (102). The first digit picks the unit code 5 to 11 that
                                        // getUnit turns into a label; the digits 7, 9 and 0 add no
                                        // unit code.
                                        if (rInterface == '3' || rInterface == '2') {
                                            command.addType(rInterface == '2' ? 102 : 101);

                                            switch (rFirstDigit) {
                                                case '1':
                                                    command.addType(5);
                                                    break;
                                                case '2':
                                                    command.addType(6);
                                                    break;
                                                case '3':
                                                    command.addType(7);
                                                    break;
                                                case '4':
                                                    command.addType(8);
                                                    break;
                                                case '5':
                                                    command.addType(9);
                                                    break;
                                                case '6':
                                                    command.addType(10);
                                                    break;
                                                case '8':
                                                    command.addType(11);
                                                    break;
                                                default:
                                                    break;
                                            }
                                        } else if (rFirstDigit == '3' && rInterface == '4') {
                                            command.addType(103);
                                            command.addType(12);
                                        } else if (rFirstDigit == '3' && rInterface == '5') {
                                            command.addType(103);
                                            command.addType(13);
                                        } else if (rFirstDigit == '5' && rInterface == '4') {
                                            command.addType(104);
                                            command.addType(12);
                                        } else if (rFirstDigit == '5' && rInterface == '5') {
                                            command.addType(104);
                                            command.addType(13);
                                        } else {
                                            command.addType(106); // Send the command as it is
                                        }
                                        // value stays "0" for interface 3, where the whole state
                                        // is carried in data.
                                        String value = "0";

                                        if (rInterface == '3') {
                                            // Id 00 holds a bit mask, so the operator picks the
                                            // action and a hex value is converted to decimal.
                                            if (register.substring(2).equals("00")) { // on/off group
                                                switch (operator) {
                                                    case "=":
                                                        command.addType(1);
                                                        break;
                                                    case "|":
                                                        command.addType(3);
                                                        break;
                                                    case "!":
                                                        command.addType(2);
                                                        break;
                                                    case "&":
                                                        command.addType(4);
                                                        break;
                                                }

                                                if (hex != null && !hex.isEmpty()) {
                                                    data = String.valueOf(Long.parseLong(data, 16));
                                                }
                                            } else { //relays
                                                // Any other id is a single relay: a value of 0 turns
                                                // it off and anything else turns it on. data then
                                                // becomes that relay's one-bit mask, 2^(id-1).
                                                if (data.equals("0"))
                                                    command.addType(4); // turn off
                                                else
                                                    command.addType(3); // turn on

                                                data = String.valueOf((long) Math.pow(2, Integer.parseInt(register.substring(2)) - 1));
                                                Timber.d(data);
                                            }
                                        } else {
                                            // For other interfaces, the id moves to param 1 and
                                            // the value, converted to decimal if given as hex,
                                            // moves to param 2.
                                            String id = register.substring(2);
                                            if (hex != null && !hex.isEmpty()) {
                                                data = String.valueOf(Long.parseLong(data, 16));
                                            }
                                            value = data;
                                            data = id;
                                        }

                                        // The params are the first two digits, then the mask or
                                        // id, then the value.
                                        command.setParams(new String[]{
                                                register.substring(0, 2),
                                                data,
                                                value
                                        });
                                    } else {
                                        // An atom matching no pattern gets only code 106, so
                                        // humanify shows it raw.
                                        command.addType(106); // Just send as is
                                    }
                                }
                            }
                        }
                    }
                }

                // Every path except the named-command one reaches this add.
                commands.add(command);
            }
        }

        return commands;
    }

    /**
     * Parses a decimal or 0x-hex value and lists the 1-based positions of its set bits, lowest
     * first, at most three, then ", ..." if a fourth bit is set. Examples: 13 gives "1, 3, 4", and
     * 31 gives "1, 2, 3, ...".
     */
    public static String bitToText(String input) {
        Timber.d("bitToText: %s", input);
        long number;
        if (input.contains("0x"))
            number = Long.parseLong(input.substring(2), 16);
        else
            number = Long.parseLong(input);

        StringBuilder result = new StringBuilder();
        int count = 0;

        for (int i = 0; i < 64; i++) {
            if (isKthBitSet(number, i)) {
                if (count >= 3) {
                    result.append(", ...");
                    break;
                }

                if (result.length() > 0) result.append(", ");

                result.append(i + 1);

                count++;
            }
        }

        return result.toString();
    }

    /**
     * Shifts n right by k and tests the low bit, which reads bit k for any k from 0 to 63,
     * including the sign bit at 63.
     */
    public static boolean isKthBitSet(long n, int k) {
        return ((n >> k) & 1) == 1;
    }

    /**
     * Parses the text as an int, so non-numeric input throws NumberFormatException.
     */
    public static String secondsToReadableText(String ss) {
        return secondsToReadableText(Integer.parseInt(ss));
    }

    /**
     * Returns the number as plain decimal text with no unit conversion, so 90 gives "90".
     */
    public static String secondsToReadableText(int s) {
        String result = "";

        result += s;

        return result;
    }

    /**
     * Maps unit codes 5 to 11, which decode derives from a register's first digit, to localized
     * labels; any other code gives "".
     */
    public static String getUnit(Context context, int typeAt) {
        String result = "";
        switch (typeAt) {
            case 5:
                result = context.getString(R.string.output);
                break;
            case 6:
                result = context.getString(R.string.digital_input);
                break;
            case 7:
                result = context.getString(R.string.analog_input);
                break;
            case 8:
                result = context.getString(R.string.remote);
                break;
            case 9:
                result = context.getString(R.string.sensor_rule);
                break;
            case 10:
                result = context.getString(R.string.schedule);
                break;
            case 11:
                result = context.getString(R.string.scenario);
                break;
        }

        return result;
    }
}
