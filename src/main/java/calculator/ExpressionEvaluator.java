/*
 * Evaluates a calculator expression string to an android.icu BigDecimal in two passes. A
 * shunting-yard pass first turns the infix text into a postfix token list, using operatorSymbols
 * and the matching operatorPrecedence entries. A stack pass then computes the value. Function
 * display names are rewritten to single letters first, so every function is a one-character token
 * like the operators. Arithmetic stays in BigDecimal, while functions and non-integer powers go
 * through double math.
 */
package calculator;

import android.icu.math.BigDecimal;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;


public final class ExpressionEvaluator {

    // Operators and grouping tokens
    public static final List<String> operatorSymbols =
            Arrays.asList(
                    "l", "g", "i", "a", "n", "v", "s", "c", "t", "e", "o",
                    "^", "×", "÷", "+", "-", "(", ")"
            );

    // Precedence (1 = lowest, 5 = highest)
    public static final List<Integer> operatorPrecedence =
            Arrays.asList(
                    5, 5, 5, 5, 5, 5, 5, 5, 5, 5, 5,
                    4,
                    3, 3,
                    2, 2,
                    1, 1
            );

    // Internal function representations
    public static final List<String> functionLetters =
            Arrays.asList("l", "g", "i", "a", "n", "v", "s", "c", "t", "e", "o");

    // Their display names
    public static final List<String> functionNames =
            Arrays.asList("ln", "log", "sin⁻¹", "cos⁻¹", "tan⁻¹", "cot⁻¹", "sin", "cos", "tan", "exp", "cot");

    /**
     * Precedence is looked up by a token's index in operatorSymbols, so the two lists must stay
     * aligned. "(" has the lowest value, 1, so an incoming operator never pops it, and it acts as
     * a floor for the popping loop.
     */
    public static BigDecimal evaluate(String expr) {
        // Replace display names with internal symbols
        for (int i = 0; i < functionNames.size(); i++) {
            // Inverse names come before plain ones in functionNames. That way "sin⁻¹" becomes "i"
            // before "sin" is replaced, instead of turning into "s⁻¹".
            expr = expr.replace(functionNames.get(i), functionLetters.get(i));
        }

        ArrayList<String> postfix = new ArrayList<>();
        ArrayList<String> opStack = new ArrayList<>();
        // Spaces are removed after renaming, so the scanner sees only single-character operators
        // and number characters.
        String expression = expr.replace(" ", "");

        int currentCharPosition = 0;
        String currentChar;
        while (currentCharPosition < expression.length()) {
            currentChar = expression.substring(currentCharPosition, currentCharPosition + 1);
            StringBuilder token = new StringBuilder();

            // Read number or multi-digit substring
            while (!operatorSymbols.contains(currentChar)) {
                // Any character not in operatorSymbols, such as a digit or '.', joins the current
                // number token, so "12.5+3" produces the token "12.5".
                token.append(currentChar);
                currentCharPosition++;
                try {
                    currentChar = expression.substring(currentCharPosition, currentCharPosition + 1);
                } catch (Exception exp) {
                    // Reading past the end throws, and the loop stops with currentChar still
                    // holding the last digit. The operator check below is then false, and the
                    // outer loop ends because the position equals the length.
                    break;
                }
            }

            if (!token.toString().isEmpty()) {
                postfix.add(token.toString());
            }

            // Handle unary minus (negative numbers)
            if (currentCharPosition == 0 && "-".equals(currentChar)) {
                // Pushing "0" before a leading minus turns "-5" into postfix "0 5 -", which gives
                // -5.
                postfix.add("0");
            } else if (currentCharPosition != 0 && "-".equals(currentChar)
                    && expression.charAt(currentCharPosition - 1) == '(') {
                // The same zero is added for a minus right after "(": "(-3)" becomes "0 3 -".
                postfix.add("0");
            }

            if (operatorSymbols.contains(currentChar)) {
                if (opStack.isEmpty()) {
                    // With an empty stack there is nothing to compare against, so the first
                    // operator is stacked directly.
                    opStack.add(currentChar);
                } else if ("(".equals(currentChar)) {
                    opStack.add(currentChar);
                } else if (")".equals(currentChar)) {
                    String top = opStack.get(opStack.size() - 1);
                    // Operators are moved to the output until the matching "(" is on top.
                    while (!"(".equals(top)) {
                        postfix.add(opStack.get(opStack.size() - 1));
                        opStack.remove(opStack.size() - 1);
                        top = opStack.get(opStack.size() - 1);
                    }
                    // The "(" itself is dropped; parentheses never reach the postfix list.
                    opStack.remove(opStack.size() - 1);
                    // A function letter sitting under the parenthesis is emitted now, so "sin(0)",
                    // stored as "s(0)", becomes postfix "0 s". The empty catch absorbs the
                    // out-of-range get when no operator is left below.
                    try {
                        if (functionLetters.contains(opStack.get(opStack.size() - 1))) {
                            postfix.add(opStack.get(opStack.size() - 1));
                            opStack.remove(opStack.size() - 1);
                        }
                    } catch (Exception exp) {
                    }
                } else {
                    int previousPrecedence = operatorPrecedence.get(
                            operatorSymbols.indexOf(opStack.get(opStack.size() - 1))
                    );
                    int currentPrecedence = operatorPrecedence.get(
                            operatorSymbols.indexOf(currentChar)
                    );
                    // Using "<=" pops equal precedence too, so equal-rank operators evaluate left
                    // to right. "8-3-2" becomes "8 3 - 2 -", which is 3, and "2^3^2" evaluates as
                    // (2^3)^2 = 64.
                    if (currentPrecedence <= previousPrecedence) {
                        while (currentPrecedence <= previousPrecedence) {
                            postfix.add(opStack.get(opStack.size() - 1));
                            opStack.remove(opStack.size() - 1);

                            // Stopping on an empty stack avoids reading index -1 before the
                            // current operator is pushed.
                            if (opStack.isEmpty()) {
                                break;
                            }

                            previousPrecedence = operatorPrecedence.get(
                                    operatorSymbols.indexOf(opStack.get(opStack.size() - 1))
                            );
                        }
                        opStack.add(currentChar);
                    } else {
                        opStack.add(currentChar);
                    }
                }
                // Only operators advance the position here; number characters advance inside the
                // inner loop.
                currentCharPosition++;
            }
        }

        // Flush remaining operators
        while (!opStack.isEmpty()) {
            // Leftover operators are emitted from the top of the stack down, so later,
            // higher-precedence ones come out first.
            postfix.add(opStack.get(opStack.size() - 1));
            opStack.remove(opStack.size() - 1);
        }

        // Evaluate postfix
        LinkedList<String> rpnEvaluator = new LinkedList<>();
        // Example: "2+3×4" gives postfix "2 3 4 × +". The × pops 4 and 3 and pushes 12, then +
        // pops 12 and 2 and pushes 14.
        for (String token : postfix) {
            if (operatorSymbols.contains(token)) { // operator or function
                BigDecimal result;
                if (functionLetters.contains(token)) {
                    // A function takes exactly one operand, parsed as a double.
                    double number = Double.parseDouble(rpnEvaluator.pop());
                    double resultDouble;
                    switch (token) {
                        case "l":
                            resultDouble = Math.log(number);
                            break; // ln
                        case "g":
                            resultDouble = Math.log10(number);
                            break; // log
                        case "i":
                            resultDouble = Math.asin(number);
                            break; // sin^-1
                        case "a":
                            resultDouble = Math.acos(number);
                            break; // cos^-1
                        case "n":
                            resultDouble = Math.atan(number);
                            break; // tan^-1
                        case "v":
                            // Inverse cotangent is computed as π/2 minus atan(x), so x = 1 gives
                            // π/4.
                            resultDouble = (Math.PI / 2) - Math.atan(number);
                            break; // cot^-1
                        case "s":
                            resultDouble = Math.sin(number);
                            break; // sin
                        case "c":
                            resultDouble = Math.cos(number);
                            break; // cos
                        case "t":
                            resultDouble = Math.tan(number);
                            break; // tan
                        case "e":
                            resultDouble = Math.exp(number);
                            break; // exp
                        case "o":
                            // Cotangent is the reciprocal of tan.
                            resultDouble = 1 / Math.tan(number);
                            break; // cot
                        default:
                            resultDouble = 0D;
                    }
                    result = BigDecimal.valueOf(resultDouble);
                } else { // arithmetic operator
                    // The first pop is the right operand. For "8 2 -", number1 is 2 and number2 is
                    // 8, giving 6.
                    String operand1 = rpnEvaluator.pop();
                    String operand2 = rpnEvaluator.pop();
                    BigDecimal number1, number2;

                    number1 = new BigDecimal(operand1);
                    number2 = new BigDecimal(operand2);

                    switch (token) {
                        case "+":
                            result = number2.add(number1);
                            break;
                        case "-":
                            result = number2.subtract(number1);
                            break;
                        case "^":

                            // An exponent of 0 yields 1 whatever the base is.
                            if (number1.compareTo(BigDecimal.ZERO) == 0) {
                                result = BigDecimal.ONE;
                            } else if (number1.compareTo(BigDecimal.ONE) == 0) {
                                result = number2;
                            } else if (number1.compareTo(BigDecimal.ONE) < 0) {
                                // Exponents below 1, negatives and fractions alike, use Math.pow
                                // on doubles: 4^0.5 gives 2.0.
                                result = BigDecimal.valueOf(Math.pow(number2.doubleValue(), number1.doubleValue()));
                            } else if (number1.compareTo(BigDecimal.valueOf(1_000)) < 0) {
                                // Stripping trailing zeros makes "3.0" scale 0, so it counts as a
                                // whole exponent; 2.5 keeps scale 1.
                                BigDecimal bd = new BigDecimal(number1.toBigDecimal().stripTrailingZeros().toPlainString());
                                int scale = bd.scale();
                                if (scale <= 0) {
                                    // Whole-number exponent: exact power
                                    result = number2.pow(number1);
                                } else {
                                    // Fractional exponents between 1 and 1000 fall back to double
                                    // math.
                                    result = BigDecimal.valueOf(Math.pow(number2.doubleValue(), number1.doubleValue()));
                                }
                            } else {
                                // An exponent of 1000 or more produces null, which makes the whole
                                // evaluation return null below.
                                result = null;
                            }

                            break;
                        case "×":
                            result = number2.multiply(number1);
                            break;
                        case "÷":
                            // Division keeps 15 decimal places, rounded half up: 1÷3 gives
                            // 0.333333333333333. A zero divisor throws ArithmeticException.
                            result = number2.divide(number1, 15, BigDecimal.ROUND_HALF_UP);
                            break;
                        default:
                            result = BigDecimal.ZERO;
                            break;
                    }
                }
                if (result == null) {
                    return null;
                }
                // Results go back on the stack as plain strings with no exponent notation, so new
                // BigDecimal can parse them again.
                rpnEvaluator.push(result.toBigDecimal().toPlainString());
            } else {
                rpnEvaluator.push(token);
            }
        }

        // The single value left on the stack is the answer.
        String evaluatedResult = rpnEvaluator.pop();
        if (evaluatedResult == null) {
            return null;
        }
        return new BigDecimal(evaluatedResult);
    }
}
