/*
 * Packs several unrelated roles into one class, chosen by constructor, with the nine untyped
 * fields reused differently per role and cast at each use. The roles are a chain of ModifierNode
 * objects linked by parent and child (kind 0), a work-execution holder (kind 1), a provider
 * factory for EventUploader (kind 3), a video-cache directory manager, and a field holder for
 * ExitInfoReport and DeviceReport. In the node role, applyDiff compares two element lists and
 * walks the chain upward from a given node, removing, updating and inserting nodes through the
 * companion helpers; attachNodes later attaches pending nodes and sends their invalidations. In
 * the cache role, the directory getters build paths lazily, listCacheFiles pairs each directory's
 * files with a limit, and trimOldFiles deletes surplus files that collectCachedFilePaths does not
 * name. A method works only when the fields hold the types its role stores there; otherwise a cast
 * throws.
 */
package androidx.compose.ui.node

import android.content.Context
import androidx.work.impl.WorkDatabase
import backend.BackendLookup
import clock.TimeSource
import crash.DeviceReport
import crash.ExitInfoReport
import eventstore.EventStorage
import eventstore.HealthMetricsStorage
import extras.WorkExtras
import factory.InstanceFactory
import keyinput.KeyInputNode
import modifier.ModifierElement
import modifier.ModifierNode
import modifierdata.ModifierDataNode
import nodeutil.NodeUtils
import okhttp3.f0
import provider.InstanceProvider
import rotary.RotaryInputNode
import sync.SyncGuard
import upload.EventUploader
import upload.UploadScheduler
import util.Callbacks
import vectors.ElementVector
import videocache.CacheDirs
import videocache.DirFiles
import videoconfig.CacheLimits
import videofiles.VideoFiles
import videoload.VideoLoadTask
import videopreload.PreloadRegistry
import videopreload.PreloadTask
import workexec.WorkTaskExecutor
import workforeground.ForegroundRunner
import java.io.File
import java.util.Arrays
import java.util.Collections
import java.util.concurrent.Executor

public class m0_2 : CacheDirs, InstanceFactory {
    /**
     * Set once per constructor: 0 for the node chain, 1 for the work holder, 3 for the uploader
     * factory, or the caller's value. toString branches on it.
     */
    public val kind: Int
    public var layoutNode: Any? = null
    public var innerCoordinator: Any? = null
    public var outerCoordinator: Any? = null
    public var tail: Any? = null
    public var head: Any? = null
    /**
     * In the cache role, this caches the path built from the name in layoutNode. In the uploader
     * role it holds the guard provider.
     */
    public var rewardFullDir: Any? = null
    /**
     * In the cache role, this caches the path built from the name in innerCoordinator. It is
     * filled lazily inside listCacheFiles.
     */
    public var brandDir: Any? = null
    /**
     * Holds the primary directory path in the cache role, the uptime clock in the uploader role,
     * and the cached l0_2 in the node role.
     */
    public var differ: Any? = null
    /**
     * Holds the tertiary directory path in the cache role and WorkExtras in the work role. In the
     * node role it is passed to Callbacks.notifyListener on each diff step.
     */
    public var listener: Any? = null

    public constructor(kind: Int) {
        this.kind = kind
        // Kinds 4 and 5 leave every field null. Any other kind stores the four directory names,
        // which the getters later join onto head.
        if (kind != 4 && kind != 5) {
            this.layoutNode = "video_reward_full"
            this.innerCoordinator = "video_brand"
            this.outerCoordinator = "video_splash"
            this.tail = "video_default"
            this.head = null
            this.rewardFullDir = null
            this.brandDir = null
            this.differ = null
            this.listener = null
        }
    }

    public constructor(layoutNode: z_2) {
        this.kind = 0
        this.layoutNode = layoutNode
        // The inner and outer coordinator start as the same object, and the chain starts with head
        // and tail both equal to its H. toString renders that state as "[]".
        val innerNodeCoordinator = p_2(this.layoutNode as z_2)
        this.innerCoordinator = innerNodeCoordinator
        this.outerCoordinator = innerNodeCoordinator
        this.tail = innerNodeCoordinator.H
        this.head = this.tail
    }

    /**
     * Joins head and the name in outerCoordinator, creates the directory once, and returns the
     * cached path on later calls. head must hold the base directory before the first call, because
     * the result is never rebuilt.
     */
    public fun getPrimaryDir(): String {
        if ((this.differ as String?) == null) {
            this.differ = (this.head as String?) + File.separator + (this.outerCoordinator as String?)
            val file = File(this.differ as String)
            if (!file.exists()) {
                file.mkdirs()
            }
        }
        return this.differ as String
    }

    public fun getSecondaryDir(): String {
        if ((this.rewardFullDir as String?) == null) {
            // Built from the name in layoutNode, not rewardFullDir. In the cache role that name is
            // "video_reward_full".
            this.rewardFullDir = (this.head as String?) + File.separator + (this.layoutNode as String?)
            val file = File(this.rewardFullDir as String)
            if (!file.exists()) {
                file.mkdirs()
            }
        }
        return this.rewardFullDir as String
    }

    public fun getTertiaryDir(): String {
        if ((this.listener as String?) == null) {
            // Built from the name in tail, which is the default directory name in the cache role.
            this.listener = (this.head as String?) + File.separator + (this.tail as String?)
            val file = File(this.listener as String)
            if (!file.exists()) {
                file.mkdirs()
            }
        }
        return this.listener as String
    }

    /**
     * Valid only after the kind-3 constructor. Each field is cast to InstanceProvider and read
     * again on every call. The two clock objects stored in brandDir and differ must also implement
     * InstanceProvider, or the cast throws.
     */
    public override fun get(): Any {
        return EventUploader(
            (this.layoutNode as InstanceProvider).get() as Context?,
            (this.innerCoordinator as InstanceProvider).get() as BackendLookup?,
            (this.outerCoordinator as InstanceProvider).get() as EventStorage?,
            (this.tail as InstanceProvider).get() as UploadScheduler?,
            (this.head as InstanceProvider).get() as Executor?,
            (this.rewardFullDir as InstanceProvider).get() as SyncGuard?,
            (this.brandDir as InstanceProvider).get() as TimeSource?,
            (this.differ as InstanceProvider).get() as TimeSource?,
            (this.listener as InstanceProvider).get() as HealthMetricsStorage?
        )
    }

    public constructor(
        contextProvider: InstanceProvider,
        backendProvider: InstanceProvider,
        eventStoreProvider: InstanceProvider,
        schedulerProvider: InstanceProvider,
        executorProvider: InstanceProvider,
        guardProvider: InstanceProvider,
        healthStoreProvider: InstanceProvider
    ) {
        // Both clocks come from static fields, not from providers. They fill the two TimeSource
        // slots that get() reads.
        val wallClock: f0 = com.bumptech.glide.c_2.f
        val uptimeClock: androidx.work.q_2 = com.bumptech.glide.d_2.d
        this.kind = 3
        this.layoutNode = contextProvider
        this.innerCoordinator = backendProvider
        this.outerCoordinator = eventStoreProvider
        this.tail = schedulerProvider
        this.head = executorProvider
        this.rewardFullDir = guardProvider
        this.brandDir = wallClock
        this.differ = uptimeClock
        this.listener = healthStoreProvider
    }

    public fun getAggregateFlags(): Int {
        // The chain's combined kind flags are read from head, the topmost node. applyDiff writes
        // each node's aggregateKindSet on its way up.
        return (this.head as ModifierNode).aggregateKindSet
    }

    public fun attachNodes(invalidate: Boolean) {
        // Walks from head down through child links and visits every node. Nodes that are already
        // attached are skipped untouched.
        var node: ModifierNode? = this.head as ModifierNode?
        while (node != null) {
            if (!node.isAttached) {
                if (!(!node.isAttached)) {
                    throw IllegalStateException("Check failed.".toString())
                }
                // A node must have a coordinator before it can be attached; otherwise this throws.
                if (!(node.coordinator != null)) {
                    throw IllegalStateException("Check failed.".toString())
                }
                // isAttached is set before attach() runs. The pending flags are then cleared
                // whether or not invalidate is true.
                node.isAttached = true
                node.attach()
                if (invalidate) {
                    if (node.pendingInsert) {
                        // Pending inserts are invalidated with code 1 and pending updates with
                        // code 0. A node flagged both ways gets both calls, insert first.
                        NodeUtils.invalidateNode(node, 1)
                    }
                    if (node.pendingUpdate) {
                        NodeUtils.invalidateNode(node, 0)
                    }
                }
                node.pendingInsert = false
                node.pendingUpdate = false
            }
            node = node.child
        }
    }

    public fun listCacheFiles(): ArrayList<DirFiles> {
        val arrayList = ArrayList<DirFiles>()
        // Always four entries, in this order: secondary (reward-full), primary (splash), brand,
        // tertiary (default). Each entry carries its own CacheLimits value. listFiles may give
        // null, which trimOldFiles skips.
        arrayList.add(DirFiles(File(this.getSecondaryDir()).listFiles(), CacheLimits.rewardFullLimit))
        arrayList.add(DirFiles(File(this.getPrimaryDir()).listFiles(), CacheLimits.splashLimit))
        if ((this.brandDir as String?) == null) {
            // The brand path has no getter of its own and is built inline in the same way, from
            // head and the name in innerCoordinator.
            this.brandDir = (this.head as String?) + File.separator + (this.innerCoordinator as String?)
            val file = File(this.brandDir as String)
            if (!file.exists()) {
                file.mkdirs()
            }
        }
        arrayList.add(DirFiles(File(this.brandDir as String).listFiles(), CacheLimits.brandLimit))
        arrayList.add(DirFiles(File(this.getTertiaryDir()).listFiles(), CacheLimits.defaultLimit))
        return arrayList
    }

    public fun buildExitInfo(): ExitInfoReport {
        var s: String
        // Collects the name of each missing required field into s. For example, a null pid and rss
        // give "Missing required properties: pid rss". differ and listener are optional and may be
        // null.
        if ((this.layoutNode as Int?) == null) {
            s = " pid"
        } else {
            s = ""
        }
        if ((this.innerCoordinator as String?) == null) {
            s = s + " processName"
        }
        if ((this.outerCoordinator as Int?) == null) {
            s = s + " reasonCode"
        }
        if ((this.tail as Int?) == null) {
            s = s + " importance"
        }
        if ((this.head as Long?) == null) {
            s = s + " pss"
        }
        if ((this.rewardFullDir as Long?) == null) {
            s = s + " rss"
        }
        if ((this.brandDir as Long?) == null) {
            s = s + " timestamp"
        }
        if (!s.isEmpty()) {
            throw IllegalStateException("Missing required properties:" + s)
        }
        return ExitInfoReport(
            this.layoutNode as Int?,
            this.innerCoordinator as String?,
            this.outerCoordinator as Int?,
            this.tail as Int?,
            this.head as Long?,
            this.rewardFullDir as Long?,
            this.brandDir as Long?,
            this.differ as String?,
            this.listener as List<*>?
        )
    }

    public fun buildDeviceInfo(): DeviceReport {
        var s: String
        // All nine fields are required here. The missing names are collected in field order, as in
        // buildExitInfo.
        if ((this.layoutNode as Int?) == null) {
            s = " arch"
        } else {
            s = ""
        }
        if ((this.innerCoordinator as String?) == null) {
            s = s + " model"
        }
        if ((this.outerCoordinator as Int?) == null) {
            s = s + " cores"
        }
        if ((this.tail as Long?) == null) {
            s = s + " ram"
        }
        if ((this.head as Long?) == null) {
            s = s + " diskSpace"
        }
        if ((this.rewardFullDir as Boolean?) == null) {
            s = s + " simulator"
        }
        if ((this.brandDir as Int?) == null) {
            s = s + " state"
        }
        if ((this.differ as String?) == null) {
            s = s + " manufacturer"
        }
        if ((this.listener as String?) == null) {
            s = s + " modelClass"
        }
        if (!s.isEmpty()) {
            throw IllegalStateException("Missing required properties:" + s)
        }
        return DeviceReport(
            this.layoutNode as Int?,
            this.innerCoordinator as String?,
            this.outerCoordinator as Int?,
            this.tail as Long?,
            this.head as Long?,
            this.rewardFullDir as Boolean?,
            this.brandDir as Int?,
            this.differ as String?,
            this.listener as String?
        )
    }

    // Diffs the old and new element lists (Myers) and patches the node chain to match.
    public fun applyDiff(before: ElementVector, beforeSize: Int, after: ElementVector, afterSize: Int, node: ModifierNode) {
        // oldIndex and newIndex start past the end of both lists, because the patch phase below
        // works from the last element back to the first.
        var oldIndex = beforeSize
        var newIndex = afterSize
        val differ: l0_2
        // The l0_2 is cached in differ and reused, with its node, flags and both vectors pointed
        // at this call's input. Its e is read below as the owning m0_2.
        val cachedDiffer = this.differ as l0_2?
        if (cachedDiffer == null) {
            differ = l0_2(this, node, node.aggregateKindSet, before, after)
            this.differ = differ
        } else {
            differ = cachedDiffer
            differ.a = node
            differ.b = node.aggregateKindSet
            differ.c = before
            differ.d = after
        }
        // The buffers are sized from half the total length. For example, sizes 3 and 2 give half
        // 3: diagonals holds 9 ints, ranges holds 12, and forward and backward hold 7 each, with
        // mid 3.
        val half = (beforeSize + afterSize + 1) / 2
        val diagonals = androidx.compose.runtime.g0_2(half * 3)
        val ranges = androidx.compose.runtime.g0_2(half * 4)
        // Sub-ranges are pushed as (oldStart, oldEnd, newStart, newEnd) and read back in reverse
        // by the four a() calls below. The loop runs until no range is left.
        ranges.d(0, beforeSize, 0, afterSize)
        val size = half * 2 + 1
        val forward = IntArray(size)
        val backward = IntArray(size)
        val snake = IntArray(5)
        while (ranges.c != 0) {
            val newEnd = ranges.a()
            val newStart = ranges.a()
            val oldEnd = ranges.a()
            val oldStart = ranges.a()
            val oldSize = oldEnd - oldStart
            val newSize = newEnd - newStart
            var found = false
            // A range that is empty on either side needs no snake search. found stays false, so
            // nothing is split or pushed from it.
            if (oldSize >= 1 && newSize >= 1) {
                // For oldSize 3 and newSize 2, maxD is 3 and delta is 1. Delta is odd, so an
                // overlap is only checked during the forward pass.
                val maxD = (oldSize + newSize + 1) / 2
                val mid = size / 2
                val start = mid + 1
                // Seeding slot k=1 with oldStart lets d=0, k=0 take the else branch and start at x
                // = oldStart.
                forward[start] = oldStart
                backward[start] = oldEnd
                var d = 0
                search@ while (d < maxD) {
                    val delta = oldSize - newSize
                    val checkInForward = Math.abs(delta) % 2 == 1
                    val minK = -d
                    var k = minK
                    var forwardFound = false
                    while (k <= d) {
                        val startX: Int
                        var x: Int
                        // The path either steps right from diagonal k-1 (x+1, skipping an old
                        // element) or down from k+1 (same x, taking a new element). It uses
                        // whichever predecessor reached further.
                        if (k != minK && (k == d || forward[k + 1 + mid] <= forward[k - 1 + mid])) {
                            startX = forward[k - 1 + mid]
                            x = startX + 1
                        } else {
                            startX = forward[k + 1 + mid]
                            x = startX
                        }
                        // y follows from x and the diagonal k, as an offset from newStart. startY
                        // backs off one row when the last step was down, so snake[1] marks the
                        // point before that edit.
                        var y = x - oldStart + newStart - k
                        val startY = if (d != 0 && x == startX) y - 1 else y
                        // The path follows the matching run while n0_2.a returns non-zero for the
                        // pair at x and y.
                        while (x < oldEnd && y < newEnd &&
                            n0_2.a(differ.c.items[x] as ModifierElement, differ.d.items[y] as ModifierElement) != 0
                        ) {
                            x++
                            y++
                        }
                        forward[mid + k] = x
                        if (checkInForward) {
                            val backwardK = delta - k
                            // The forward path meets a backward path on diagonal delta - k that
                            // has already reached x or less. The snake is then stored as start x,
                            // start y, end x, end y, with flag 0 for forward.
                            if (backwardK >= minK + 1 && backwardK <= d - 1 && backward[mid + backwardK] <= x) {
                                snake[0] = startX
                                snake[1] = startY
                                snake[2] = x
                                snake[3] = y
                                snake[4] = 0
                                forwardFound = true
                                break
                            }
                        }
                        k += 2
                    }
                    if (!forwardFound) {
                        val checkInBackward = delta % 2 == 0
                        var backK = minK
                        var backwardFound = false
                        while (backK <= d) {
                            val startX: Int
                            var x: Int
                            // The backward search mirrors the forward one from the range end. It
                            // moves x left and keeps the run going while the previous pair still
                            // matches.
                            if (backK != minK && (backK == d || backward[backK + 1 + mid] >= backward[backK - 1 + mid])) {
                                startX = backward[backK - 1 + mid]
                                x = startX - 1
                            } else {
                                startX = backward[backK + 1 + mid]
                                x = startX
                            }
                            var y = newEnd - (oldEnd - x - backK)
                            val startY = if (d != 0 && x == startX) y + 1 else y
                            while (x > oldStart && y > newStart) {
                                val prevX = x - 1
                                val prevY = y - 1
                                if (n0_2.a(differ.c.items[prevX] as ModifierElement, differ.d.items[prevY] as ModifierElement) == 0) {
                                    break
                                }
                                x = prevX
                                y = prevY
                            }
                            backward[mid + backK] = x
                            if (checkInBackward) {
                                val forwardK = delta - backK
                                // When delta is even, the overlap is checked here. The snake is
                                // stored from its low corner to its start, with flag 1 for
                                // backward.
                                if (forwardK >= minK && forwardK <= d && forward[mid + forwardK] >= x) {
                                    snake[0] = x
                                    snake[1] = y
                                    snake[2] = startX
                                    snake[3] = startY
                                    snake[4] = 1
                                    backwardFound = true
                                    break
                                }
                            }
                            backK += 2
                        }
                        if (!backwardFound) {
                            d++
                            continue
                        }
                    }
                    found = true
                    break@search
                }
            }
            if (found) {
                if (NodeUtils.diagonalSize(snake) > 0) {
                    val endY = snake[3]
                    var startY = snake[1]
                    val yLength = endY - startY
                    val endX = snake[2]
                    var startX = snake[0]
                    val diagonalSize: Int = endX - startX
                    // If the x and y spans differ, the snake includes one edit step besides the
                    // matching run. For a forward snake that step is skipped by moving startY (an
                    // insert) or startX (a delete) on by one. A backward snake is recorded from
                    // its stored start unchanged.
                    if (yLength != diagonalSize) {
                        if (snake[4] != 0) {
                            diagonals.c(startX, startY, NodeUtils.diagonalSize(snake))
                        } else if (yLength > diagonalSize) {
                            startY++
                            diagonals.c(startX, startY, NodeUtils.diagonalSize(snake))
                        } else {
                            startX++
                            diagonals.c(startX, startY, NodeUtils.diagonalSize(snake))
                        }
                    } else {
                        diagonals.c(startX, startY, diagonalSize)
                    }
                }
                // The parts before and after the snake are pushed as new ranges. A part that is
                // empty on one side is dropped when it is popped.
                ranges.d(oldStart, snake[0], newStart, snake[1])
                ranges.d(snake[2], oldEnd, snake[3], newEnd)
            }
        }
        val diagonalCount = diagonals.c
        // Diagonals are stored as (x, y, length) triples, so the count must be a multiple of 3.
        if (!(diagonalCount % 3 == 0)) {
            throw IllegalStateException("Check failed.".toString())
        }
        if (diagonalCount > 3) {
            diagonals.e(0, diagonalCount - 3)
        }
        // A zero-length triple at the list ends is pushed last, so it is read first. Its purpose
        // is to let the walk below run from the end of both lists down to each real diagonal.
        diagonals.c(beforeSize, afterSize, 0)
        var owner: m0_2
        while (true) {
            val hasMore = diagonals.c != 0
            owner = differ.e
            if (!hasMore) {
                break
            }
            val diagonalLength = diagonals.a()
            val diagonalY = diagonals.a()
            val diagonalX = diagonals.a()
            // Old elements between oldIndex and the diagonal's x have no match. Each one is
            // removed after moving to its node's parent. removeNode returns the child, so differ.a
            // stays at the same place in the chain.
            while (oldIndex > diagonalX) {
                oldIndex--
                val parent = differ.a.parent!!
                differ.a = parent
                Callbacks.notifyListener(owner.listener)
                differ.a = removeNode(differ.a)
            }
            // New elements between newIndex and the diagonal's y are passed to differ.a one by
            // one, highest index first.
            while (newIndex > diagonalY) {
                newIndex--
                differ.a(newIndex)
            }
            var remaining = diagonalLength
            while (true) {
                val next = remaining - 1
                // Each matched pair moves one node up the chain. The old and new elements are
                // compared with equals, and only unequal ones go through updateNode, which may
                // swap in a different node.
                if (remaining <= 0) {
                    break
                }
                oldIndex--
                newIndex--
                val parent = differ.a.parent!!
                differ.a = parent
                val previous = differ.c.items[oldIndex] as ModifierElement
                val current = differ.d.items[newIndex] as ModifierElement
                val same = previous == current
                val chainOwner = differ.e
                if (!same) {
                    val currentNode = differ.a
                    differ.a = updateNode(previous, current, currentNode)
                    Callbacks.notifyListener(chainOwner.listener)
                } else {
                    Callbacks.notifyListener(chainOwner.listener)
                }
                val aggregate = differ.b
                val updatedNode = differ.a
                // Flags accumulate upward, so each node's aggregate covers its own kinds and all
                // nodes visited below it. For example, a running value of 1 and a node kindSet of
                // 4 give 5.
                differ.b = aggregate or updatedNode.kindSet
                updatedNode.aggregateKindSet = differ.b
                remaining = next
            }
        }
        // Old elements before the first diagonal are removed, and new ones before it are handed to
        // differ.a, in the same way as between diagonals.
        while (oldIndex > 0) {
            oldIndex--
            val parent = differ.a.parent!!
            differ.a = parent
            Callbacks.notifyListener(owner.listener)
            differ.a = removeNode(differ.a)
        }
        while (newIndex > 0) {
            newIndex--
            differ.a(newIndex)
        }
    }

    // Deletes surplus files of each cache directory, sparing files still referenced by loading tasks.
    @Synchronized
    public fun trimOldFiles() {
        // Built at most once per call, and only if some directory reaches its limit.
        var hashSet: HashSet<String>? = null
        for (entry in this.listCacheFiles()) {
            val files = entry.files
            if (files != null && files.size >= entry.limit) {
                if (hashSet == null) {
                    hashSet = collectCachedFilePaths()
                }
                // Files from index limit-2 onward are deletion candidates, clamped at 0. For
                // example, with limit 5 and 7 files, indices 3 to 6 are checked and the first 3 in
                // k_2(6) order are kept.
                var startIndex = entry.limit - 2
                if (startIndex < 0) {
                    startIndex = 0
                }
                val array = entry.files
                if (startIndex < 0 || array == null) {
                    continue
                }
                try {
                    if (array.size > startIndex) {
                        val list = Arrays.asList(*array)
                        Collections.sort(list, androidx.compose.runtime.k_2(6))
                        var index: Int = startIndex
                        while (index < list.size) {
                            // Files whose absolute path belongs to a running load or preload task
                            // are never deleted. Any exception ends the work on that directory
                            // silently, and the loop continues with the next one.
                            if (!hashSet.contains(list[index].absolutePath)) {
                                list[index].delete()
                            }
                            index += 1
                        }
                    }
                } catch (th: Throwable) {
                }
            }
        }
    }

    public override fun toString(): String {
        // Only the node-chain role has a custom form. It lists nodes from head along child links
        // and stops before tail; for example, A then B then tail prints "[A,B]".
        if (this.kind != 0) {
            return super.toString()
        }
        val sb = StringBuilder()
        sb.append("[")
        var node = this.head as ModifierNode?
        val tailNode = this.tail as ModifierNode?
        if (node !== tailNode) {
            while (node != null && node !== tailNode) {
                sb.append(node.toString())
                if (node.child === tailNode) {
                    sb.append("]")
                    break
                }
                sb.append(",")
                node = node.child
            }
        } else {
            sb.append("]")
        }
        return sb.toString()
    }

    public constructor(
        context: Context,
        configuration: androidx.work.b_2,
        taskExecutor: WorkTaskExecutor,
        foregroundRunner: ForegroundRunner,
        workDatabase: WorkDatabase,
        id: String
    ) {
        this.kind = 1
        // The work role stores the application context, not the given context. The id is kept in
        // brandDir and the database in rewardFullDir.
        this.listener = WorkExtras(13)
        this.layoutNode = context.applicationContext
        this.tail = taskExecutor
        this.outerCoordinator = foregroundRunner
        this.head = configuration
        this.rewardFullDir = workDatabase
        this.brandDir = id
    }

    public companion object {
        /**
         * Collects the cache-file and temp-file path of each load task and each preload task that
         * has a video model, for trimOldFiles to spare. Null tasks and tasks without a model add
         * nothing.
         */
        @JvmStatic
        public fun collectCachedFilePaths(): HashSet<String> {
            val hashSet = HashSet<String>()
            for (loadTask in VideoLoadTask.tasks.values as Collection<VideoLoadTask?>) {
                if (loadTask != null) {
                    val videoModel = loadTask.videoModel
                    if (videoModel != null) {
                        hashSet.add(VideoFiles.cacheFile(videoModel.CkR(), videoModel.SWs()).absolutePath)
                        hashSet.add(VideoFiles.tempFile(videoModel.CkR(), videoModel.SWs()).absolutePath)
                    }
                }
            }
            for (preloadTask in PreloadRegistry.tasks.values as Collection<PreloadTask?>) {
                if (preloadTask != null) {
                    val videoModel = preloadTask.videoModel
                    if (videoModel != null) {
                        hashSet.add(VideoFiles.cacheFile(videoModel.CkR(), videoModel.SWs()).absolutePath)
                        hashSet.add(VideoFiles.tempFile(videoModel.CkR(), videoModel.SWs()).absolutePath)
                    }
                }
            }
            return hashSet
        }

        // Creates the node for the element and links it in as the parent of the given node.
        @JvmStatic
        public fun insertNode(element: ModifierElement, child: ModifierNode): ModifierNode {
            // For a j0_2, the node from f() gets kindSet 1 plus one bit per interface it
            // implements, and u_2 adds 2. For example, an i_2 that is also a KeyInputNode gets
            // 1|4|8192 = 8197. Other elements are wrapped in d_2 and their kindSet is not set
            // here.
            var aggregateChildKindSet: Int
            val innerNodeCoordinator: ModifierNode
            if (element is j0_2) {
                innerNodeCoordinator = element.f()
                if (innerNodeCoordinator is u_2) {
                    aggregateChildKindSet = 3
                } else {
                    aggregateChildKindSet = 1
                }
                if (innerNodeCoordinator is i_2) {
                    aggregateChildKindSet = aggregateChildKindSet or 4
                }
                if (innerNodeCoordinator is b1_2) {
                    aggregateChildKindSet = aggregateChildKindSet or 8
                }
                if (innerNodeCoordinator is z0_2) {
                    aggregateChildKindSet = aggregateChildKindSet or 16
                }
                if (innerNodeCoordinator is ModifierDataNode) {
                    aggregateChildKindSet = aggregateChildKindSet or 32
                }
                if (innerNodeCoordinator is y0_2) {
                    aggregateChildKindSet = aggregateChildKindSet or 64
                }
                if (innerNodeCoordinator is t_2) {
                    aggregateChildKindSet = aggregateChildKindSet or 128
                }
                if (innerNodeCoordinator is j_2) {
                    aggregateChildKindSet = aggregateChildKindSet or 256
                }
                if (innerNodeCoordinator is q_2) {
                    aggregateChildKindSet = aggregateChildKindSet or 512
                }
                if (innerNodeCoordinator is androidx.compose.ui.focus.k_2) {
                    aggregateChildKindSet = aggregateChildKindSet or 1024
                }
                if (innerNodeCoordinator is androidx.compose.ui.focus.h_2) {
                    aggregateChildKindSet = aggregateChildKindSet or 2048
                }
                if (innerNodeCoordinator is androidx.compose.ui.focus.b_2) {
                    aggregateChildKindSet = aggregateChildKindSet or 4096
                }
                if (innerNodeCoordinator is KeyInputNode) {
                    aggregateChildKindSet = aggregateChildKindSet or 8192
                }
                innerNodeCoordinator.kindSet =
                    if (innerNodeCoordinator is RotaryInputNode) aggregateChildKindSet or 16384 else aggregateChildKindSet
            } else {
                innerNodeCoordinator = d_2(element)
            }
            // The new node must be unattached. It is marked pendingInsert so that attachNodes
            // invalidates it later, and is spliced between child and child's former parent.
            if (!(!innerNodeCoordinator.isAttached)) {
                throw IllegalStateException("Check failed.".toString())
            }
            innerNodeCoordinator.pendingInsert = true
            val parent = child.parent
            if (parent != null) {
                parent.child = innerNodeCoordinator
                innerNodeCoordinator.parent = parent
            }
            child.parent = innerNodeCoordinator
            innerNodeCoordinator.child = child
            return innerNodeCoordinator
        }

        /**
         * An attached node is invalidated with code 2 and detached before it is unlinked. Its
         * parent and child are then joined. The node must have a child; otherwise the !! throws
         * after the unlink.
         */
        @JvmStatic
        public fun removeNode(node: ModifierNode): ModifierNode {
            if (node.isAttached) {
                NodeUtils.invalidateNode(node, 2)
                node.detach()
            }
            val child = node.child
            val parent = node.parent
            if (child != null) {
                child.parent = parent
                node.child = null
            }
            if (parent != null) {
                parent.child = child
                node.parent = null
            }
            return child!!
        }

        /**
         * When both elements are j0_2, next.g decides whether the node is kept. A replacement must
         * be unattached; it takes the old node's links and coordinator, and the old node is
         * detached and cut loose.
         */
        @JvmStatic
        public fun updateNode(previous: ModifierElement, next: ModifierElement, node: ModifierNode): ModifierNode {
            if (previous is j0_2 && next is j0_2) {
                val chainSentinel: o_2 = n0_2.a
                val updated = next.g(node)
                if (updated !== node) {
                    if (!(!updated.isAttached)) {
                        throw IllegalStateException("Check failed.".toString())
                    }
                    updated.pendingInsert = true
                    if (node.isAttached) {
                        NodeUtils.invalidateNode(node, 2)
                        node.detach()
                    }
                    val parent = node.parent
                    if (parent != null) {
                        updated.parent = parent
                        parent.child = updated
                        node.parent = null
                    }
                    val child = node.child
                    if (child != null) {
                        updated.child = child
                        child.parent = updated
                        node.child = null
                    }
                    updated.coordinator = node.coordinator
                    return updated
                }
                // A kept node is invalidated with code 0 right away if it is attached. Otherwise
                // it is flagged pendingUpdate for attachNodes.
                if (updated.isAttached) {
                    NodeUtils.invalidateNode(updated, 0)
                } else {
                    updated.pendingUpdate = true
                }
                return updated
            }
            // Any other pairing requires the node to be a d_2. If attached, r() runs before its
            // element and kindSet are swapped and o(false) runs after.
            if (!(node is d_2)) {
                throw IllegalStateException("Unknown Modifier.Node type".toString())
            }
            if (node.isAttached) {
                node.r()
            }
            node.m = next
            node.kindSet = NodeUtils.kindSetOf(next)
            if (node.isAttached) {
                node.o(false)
            }
            if (node.isAttached) {
                NodeUtils.invalidateNode(node, 0)
            } else {
                node.pendingUpdate = true
            }
            return node
        }
    }
}
