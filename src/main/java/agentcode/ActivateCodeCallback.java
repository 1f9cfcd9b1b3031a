/*
 * Runs one of four view-model reactions, chosen by kind, as a Kotlin Function1 whose argument is
 * the result passed in. Kind 0 takes an ActivationCodeModel. It normalises the typed code into
 * codeCleaned, copies the model into activationCode and turns activation on. Kind 2 takes an
 * AgentCodeModel. It fills packetList with the agent's packets behind a fixed default packet and
 * copies the uppercased referer into codeInput. Kinds 1 and 3 store a Throwable's message in
 * errorMessage, and only kind 1 requires that message to be non-null.
 */
package agentcode;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.velsalia.mobile.core.repository.billing.model.ActivationCodeModel;
import com.velsalia.mobile.core.repository.billing.model.AgentCodeModel;
import com.velsalia.mobile.core.repository.billing.model.PacketAgentModel;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

// Callbacks of AgentCodeAddViewModel; kind selects which one runs.
public final class ActivateCodeCallback implements Function1 {

    /**
     * Chooses the branch in invoke: 0, 1 and 2 have their own branches, and any other value falls
     * to the default error branch.
     */
    public final int kind;
    public final AgentCodeAddViewModel viewModel;

    public ActivateCodeCallback(AgentCodeAddViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    /**
     * Every branch writes only into viewModel's LiveData and returns Unit.INSTANCE. The argument
     * is cast to the type its branch expects, so a kind paired with the wrong argument type throws
     * ClassCastException.
     */
    @Override
    public final Object invoke(Object model) {
        switch (kind) {
            case 0: {
                ActivationCodeModel arg = (ActivationCodeModel) model;
                Intrinsics.checkNotNullParameter(viewModel, "this$0");

                LiveData codeTextData = viewModel.codeText;
                CharSequence codeText = (CharSequence) codeTextData.getValue();
                // A null codeText makes checkNotNull throw, so the field must hold a string when
                // this runs.
                Intrinsics.checkNotNull(codeText);
                final boolean hasSpace = StringsKt.contains(codeText, " ", false);
                ActivationCodeModel activation = arg;
                Object noSpaces;
                // Only plain space characters are removed, and tabs or other whitespace stay.
                // Example: "ab 12 cd" becomes "ab12cd", then "AB12CD" after the uppercase step
                // below.
                if (hasSpace) {
                    codeText = (CharSequence) codeTextData.getValue();
                    Intrinsics.checkNotNull(codeText);
                    Pattern pattern = Pattern.compile(" ");
                    Intrinsics.checkNotNullExpressionValue(pattern, "compile(...)");
                    Matcher matcher = pattern.matcher(codeText);
                    noSpaces = matcher.replaceAll("");
                    Intrinsics.checkNotNullExpressionValue(noSpaces, "replaceAll(...)");
                } else {
                    noSpaces = codeTextData.getValue();
                    Intrinsics.checkNotNull(noSpaces);
                }

                // Locale.ROOT keeps the uppercasing independent of the device language.
                String upper = ((String) noSpaces).toUpperCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(upper, "toUpperCase(...)");

                MutableLiveData cleaned = viewModel.codeCleaned;
                cleaned.setValue(upper);
                // A new ActivationCodeModel is built from the seven fields of the argument, so
                // activationCode holds a separate instance with the same values.
                viewModel.activationCode.setValue(new ActivationCodeModel(activation.getActivationCodeId(),
                    activation.getPackId(),
                    activation.getPackName(),
                    activation.getPackDescription(),
                    activation.getPackExplanation(),
                    activation.getPackPeriod(),
                    activation.getPackPrice()));
                // Activation is turned on only after both codeCleaned and activationCode have been
                // set.
                viewModel.isActivateEnabled.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            }
            case 1: {
                Throwable arg = (Throwable) model;
                Intrinsics.checkNotNullParameter(viewModel, "this$0");

                MutableLiveData error = viewModel.errorMessage;
                String msg = arg.getMessage();
                // A null message makes checkNotNull throw here, while the default branch below
                // stores it without this check.
                Intrinsics.checkNotNull(msg);
                error.setValue(msg);
                return Unit.INSTANCE;
            }
            case 2: {
                AgentCodeModel arg = (AgentCodeModel) model;
                Intrinsics.checkNotNullParameter(viewModel, "this$0");

                LiveData packetList = viewModel.packetList;
                final Object list = packetList.getValue();
                Intrinsics.checkNotNull(list);
                ((ArrayList) list).addAll((Collection) arg.getPackList());
                final Object defaultPacket = packetList.getValue();
                Intrinsics.checkNotNull(defaultPacket);
                // The fixed default packet is built here and inserted at index 0, so it comes
                // before the agent's packets. Example: agent packets [A, B] give [default, A, B].
                BigDecimal price = new BigDecimal(200000);
                PacketAgentModel packet = new PacketAgentModel("Paket Normal 1 Bulan", "1 Bulan Langganan + 1 Pengguna", 1L, price, 0L, "");
                int index = 0;
                ((ArrayList) defaultPacket).add(index, packet);
                MutableLiveData input = viewModel.codeInput;
                Locale locale = Locale.ROOT;
                String uppercase = arg.getReferer().toUpperCase(locale);
                Intrinsics.checkNotNullExpressionValue(uppercase, "toUpperCase(...)");
                input.setValue(uppercase);
                viewModel.isLoading.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            }
            default: {
                Throwable arg = (Throwable) model;
                Intrinsics.checkNotNullParameter(viewModel, "this$0");

                MutableLiveData error = viewModel.errorMessage;
                String msg = arg.getMessage();
                // Unlike kind 1, a null message is stored as is.
                error.setValue(msg);
                return Unit.INSTANCE;
            }
        }
    }
}
